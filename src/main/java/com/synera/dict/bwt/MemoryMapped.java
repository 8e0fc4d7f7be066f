/*
 * Wraps a memory-mapped file as a table of little-endian 32-bit ints that BWTSearch reads by
 * index. Mode "r" maps the whole file read-only, while "w" or "rw" maps exactly size ints
 * read-write and grows the file if needed. Lookups are counted and return 0 on any exception.
 */
package com.synera.dict.bwt;

import java.io.RandomAccessFile;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class MemoryMapped {

    private IntBuffer data;
    /**
     * Reported by length(); this can differ from the number of mapped ints that getLimit returns.
     */
    private int size;
    /**
     * Counts every lookup call until clearLookupCount resets it.
     */
    private int lookupCount = 0;

    public MemoryMapped(String filename, int size, String mode) {
        if (mode.compareTo("r") == 0) {
            RandomAccessFile memoryMappedFile;
            try {
                memoryMappedFile = new RandomAccessFile(filename, "r");

                MappedByteBuffer bb = memoryMappedFile.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, memoryMappedFile.length());
                bb.order(ByteOrder.LITTLE_ENDIAN);
                // Create an int view of the ByteBuffer
                this.data = bb.asIntBuffer();
                // A size of 0 means one entry per 4 bytes of the file, so a 400-byte file gives
                // 100.
                if (size == 0) {
                    this.size = (int) memoryMappedFile.length() / 4;
                } else {
                    this.size = size;
                }
                this.data.limit();
                // The mapping stays valid after the file is closed.
                memoryMappedFile.close();
            } catch (Exception exc) {
            }
        } else if (mode.compareTo("w") == 0 || mode.compareTo("rw") == 0) {
            this.size = size;
            try {
                RandomAccessFile memoryMappedFile = new RandomAccessFile(filename, "rw");
                // Maps 4 bytes per int, growing the file to that length if needed, in the
                // little-endian order that read mode expects.
                this.data = memoryMappedFile.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, Integer.SIZE/8 * size).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
                memoryMappedFile.close();
            } catch (Exception exc) {
            }
        }
    }

    /**
     * Writes into the mapping, so only a table opened in "w" or "rw" mode accepts it; a read-only
     * buffer throws.
     */
    public void add(int index, int value) {
        data.put(index, value);
    }

    public int length() {
        return size;
    }

    /**
     * Any exception, such as an index outside the mapped ints, returns 0, which callers cannot
     * tell apart from a stored 0.
     */
    public int lookup(int i) {
        lookupCount++;
        try {
            return data.get(i);
        } catch (Exception exc) {
            return 0;
        }
    }

    public int getLookupCount() {
        return lookupCount;
    }

    public int getLimit() {
        return data.limit();
    }

    public void clearLookupCount() {
        lookupCount = 0;
    }

}
