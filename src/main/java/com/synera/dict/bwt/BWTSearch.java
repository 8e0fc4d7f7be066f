/*
 * Searches a text for substrings with a backward search over memory-mapped int tables and returns
 * the whole newline-delimited lines that hold each match. readFile has to succeed before search or
 * search2 is called, since it maps the per-position byte array and the offset, FL and C tables,
 * and sets canSuggest only when all four files exist. search narrows a row range from the last
 * query character back to the first. It then filters the matching text positions by their byte in
 * wordOffsetArray and hands them to getResultStrings, which rebuilds each line one character at a
 * time through getCharAt and cAtRow.
 */
package com.synera.dict.bwt;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import timber.log.Timber;

public class BWTSearch {

    private String folderName = "";
    /**
     * Indexed by character value: entry c is the last row for c, so the rows for c run from the
     * entry at c-1 plus one up to the entry at c.
     */
    private MemoryMapped cTable;
    /**
     * Read at a text position and compared against the previous row range; getCharAt reads it at
     * p-1 to find the character at p.
     */
    private MemoryMapped flTable;
    /**
     * Maps a row to a text position.
     */
    private MemoryMapped offsetTable;

    public boolean canSuggest;

    /**
     * Holds one byte per text position; its limit sets the length of the offset and FL tables, and
     * search keeps only positions whose byte is at most the depth limit.
     */
    private ByteBuffer wordOffsetArray;

    public BWTSearch(String folder) {
        folderName = folder;
        readFile();
    }

    public void readFile() {
        canSuggest = false;
        String wordoffsetFname = folderName + "/wordoffset.dat";
        String offsetFname = folderName + "/offset.txt.dat";
        String flFname = folderName + "/FL.txt.dat";
        String cFName = folderName + "/C.txt.dat";

        File wordOffsetFile = new File(wordoffsetFname);
        File offsetFile = new File(offsetFname);
        File fltFile = new File(flFname);
        File ctFile = new File(cFName);
        // If any of the four files is missing, canSuggest stays false and the tables keep their
        // earlier values, which are null after construction.
        if (wordOffsetFile.exists() && offsetFile.exists() && fltFile.exists() && ctFile.exists()) {
            this.wordOffSetArray(wordoffsetFname);
            offsetTable = new MemoryMapped(offsetFname, wordOffsetArray.limit(), "r");
            flTable = new MemoryMapped(flFname, wordOffsetArray.limit(), "r");
            // 65536 entries cover every char value.
            cTable = new MemoryMapped(cFName, 65536, "r");
            canSuggest = true;
        }
    }


    /**
     * Returns null for a blank query and an empty cursor when no row matches.
     */
    public Cursor search(String query) {
        query = query.toLowerCase().trim();
        int qs = query.length();
        if (qs < 1) return null;
        boolean notFound = false;

        ArrayList<Integer> l = new ArrayList<>();

        // Rows for the last query character: for 'b' the range is lookup('a')+1 to lookup('b'),
        // and a start above end means the character does not occur.
        int last = cTable.lookup(query.charAt(qs - 1));
        int first = cTable.lookup(query.charAt(qs - 1) - 1);

        int t;
        int start = first + 1;
        int end = last;

        if (start > end) {
            notFound = true;
        }
        // A block that begins at row 1 is widened to begin at row 0.
        if (start == 1) {
            start = 0;
        }

        // backward search: narrow [start, end] one character at a time, from the end of the query
        for (int p = 2; (qs - p >= 0) && !notFound; p++) {
            last = cTable.lookup(query.charAt(qs - p));
            first = cTable.lookup(query.charAt(qs - p) - 1) + 1;
            if (first > last) {
                notFound = true;
                break;
            }
            if (first == 1) {
                first = 0;
            }

            int aL, eL;

            t = first;
            int A = first;
            int B = last;
            while (A < B) {
                t = (A + B) / 2;
                // The binary search relies on these values rising with t inside one character's
                // block.
                int bTL = flTable.lookup(offsetTable.lookup(t));
                if (bTL == start) {
                    // step back to the first row that still maps into the previous range
                    while (t - 1 >= first && flTable.lookup(offsetTable.lookup(t - 1)) >= start) {
                        t--;
                    }
                    break;
                }
                if (bTL < start) {
                    A = t + 1;
                } else {
                    B = t - 1;
                }
            }
            // Without an exact hit, B can be one off, so scan forward from it to the first row
            // mapping at or past start; B below first starts the scan at first, inside the block.
            if (A >= B) {
                t = Math.max(B, first);
                while (t <= last && flTable.lookup(offsetTable.lookup(t)) < start) {
                    t++;
                }
            }
            aL = t;
            eL = -1;
            // Extends the range while the mapped row stays within the previous end; eL stays -1 if
            // the first candidate already exceeds it.
            for (t = aL; t <= last && flTable.lookup(offsetTable.lookup(t)) <= end; t++) {
                eL = t;
            }
            if (aL > eL) {
                end = eL;
                notFound = true;
                break;
            }
            start = aL;
            end = eL;

        }
        int dep;
        if (!notFound) {

            // Later tests override earlier ones. A 2-letter query with 500 rows gets 3, then 10. A
            // 1-letter query with 20000 rows ends at 0, which also turns off the length sort.
            int nor = end - start + 1;
            dep = 7;
            if (qs == 2) dep = 3;
            if (nor < 1000) dep = 10;
            if (nor < 200) dep = 99;
            if (qs < 2 && nor > 10000) dep = 0;
            for (t = start; t <= end; t++) {
                if (wordOffsetArray.get(offsetTable.lookup(t)) <= dep) {
                    l.add(offsetTable.lookup(t));
                }
                // The check runs after the add, so at most 501 positions are kept.
                if (l.size() > 500) {
                    break;
                }
            }
        } else {
            Timber.d("not found ");
            // With an empty list this yields an empty cursor.
            dep = 0;
        }

        return getResultStrings(l, dep);
    }

    /**
     * For each text position, walks back and forward to the nearest newline and joins every
     * character in between with both newlines included, so a hit inside "\ncat\n" yields that
     * whole string. Arrays.sort on objects is stable, so lines of equal length keep their position
     * order; _id is the row index.
     */
    public Cursor getResultStrings(ArrayList<Integer> l, int dep) {
        String result[] = new String[l.size()];

        MatrixCursor matrixCursor = new MatrixCursor(new String[]{
                "_id",
                "word",});

        for (int i = 0; i < l.size(); i++) {
            int j = l.get(i);
            while (getCharAt(j) != '\n') {
                j--;
            }
            int k = l.get(i);
            while (getCharAt(k) != '\n') {
                k++;
            }
            String ret = "";
            for (; j <= k; j++) {
                ret = ret + getCharAt(j);
            }
            result[i] = ret;
        }

        if (dep > 0) {
            Arrays.sort(result, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    Integer a = s1.length();
                    Integer b = s2.length();

                    return a.compareTo(b);
                }
            });
        }

        for (int i = 0; i < l.size(); i++) {
            matrixCursor.addRow(new String[]{
                    i + "",
                    result[i],
            });
        }
        return matrixCursor;

    }

    /**
     * With 100 positions, p=0 wraps to index 99, and p=5 reads index 4.
     */
    public char getCharAt(int p) {
        int r = (p + offsetTable.length() - 1) % offsetTable.length();
        int b = flTable.lookup(r);
        return cAtRow(b);
    }

    /**
     * Binary search for the character M whose block holds row, meaning lookup(M-1) < row <=
     * lookup(M); returns char 0 when no M from 1 upward fits.
     */
    public char cAtRow(int row) {
        int L = 1, R = cTable.length(), M;
        while (L < R) {
            M = (L + R) / 2;
            if (row > cTable.lookup(M)) {
                L = M + 1;
            } else if (row <= cTable.lookup(M - 1)) {
                R = M;
            } else {
                return (char) M;
            }
        }
        return (char) 0;
    }

    /**
     * Maps the whole file read-only as one byte per position; get returns these as signed bytes.
     */
    public void wordOffSetArray(String filename) {
        // The mapping stays valid after the file is closed.
        try (RandomAccessFile memoryMappedFile = new RandomAccessFile(filename, "r")) {
            wordOffsetArray = memoryMappedFile.getChannel().map(FileChannel.MapMode.READ_ONLY, 0,
                    memoryMappedFile.length()).asReadOnlyBuffer();
        } catch (Exception exc) {
        }
    }


    /**
     * Runs the same backward search with linear scans and returns every matching text position,
     * with no depth filter or cap, or null when nothing matches. The query is used as given,
     * without lower-casing or trimming.
     */
    public int[] search2(String query) {
        boolean notFound = false;


        int last = cTable.lookup(query.charAt(query.length() - 1));
        int first = cTable.lookup(query.charAt(query.length() - 1) - 1);

        int t;
        int start = first + 1;
        int end = last;
        if (start > end) {
            notFound = true;
        }
        if (start == 1) {
            start = 0;
        }

        for (int p = 2; (query.length() - p >= 0) && !notFound; p++) {
            last = cTable.lookup(query.charAt(query.length() - p));
            first = cTable.lookup(query.charAt(query.length() - p) - 1) + 1;
            if (first > last) {
                notFound = true;
                break;
            }
            if (first == 1) {
                first = 0;
            }
            // Finds the first row in the block whose FL value reaches start; if there is none, t
            // ends at last+1 and the range comes out empty.
            for (t = first; (t <= last); t++) {
                if (flTable.lookup(offsetTable.lookup(t)) >= start)
                    break;
            }
            int from = t;
            for (t = from; (t <= last); t++) {
                if (flTable.lookup(offsetTable.lookup(t)) > end)
                    break;
            }
            start = from;
            // end is the row just before the first FL value past the old end.
            end = t - 1;
            if (start > end) {
                notFound = true;
                break;
            }
        }
        if (notFound) {
            return null;
        }

        int[] l = new int[end - start + 1];
        int j = 0;
        for (t = start; t <= end; t++) {
            l[j] = offsetTable.lookup(t);
            j++;
        }
        return l;
    }

}
