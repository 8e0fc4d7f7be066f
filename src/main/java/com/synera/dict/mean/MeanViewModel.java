/*
 * Holds the state behind a word-meaning screen: a stack of looked-up words whose last entry is the
 * current word, the HTML to show, and flags for history, voice and pause. A search first tries
 * stored meanings in the order history, favorites, offline dictionary, and goes to the network
 * only when all three are empty. Network and offline-dictionary HTML is restyled by
 * getHtmlWithCustomCSS. Both paths may record the meaning in history and post it through
 * renderHTML. The offline database handle follows the download setting, and isFavorite follows the
 * last searched word. Background work runs on the io scheduler and is held in one
 * CompositeDisposable, which onCleared releases.
 */
package com.synera.dict.mean;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.TextToSpeech;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.synera.dict.MainApplication;
import com.synera.dict.api.ApiService;
import com.synera.dict.data.local.AppDatabase;
import com.synera.dict.managedb.DictDBHistory;
import com.synera.dict.managedb.DictDBOffline;
import com.synera.dict.utils.ManageFileAndMemory;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class MeanViewModel extends AndroidViewModel {

    /**
     * Words in lookup order, with the last element as the current word; addWordToStack and
     * removeWordFromStack change the held list in place before publishing it again.
     */
    public MutableLiveData<List<String>> mWordStack;
    /**
     * Page to display; written only through renderHTML, which uses postValue, so io threads can
     * set it.
     */
    public MutableLiveData<String> html;
    /**
     * Built in initInstances; holds an open offline dictionary when the download setting's id is
     * 3, otherwise null.
     */
    public LiveData<SQLiteDatabase> offline;

    /**
     * Package-visible so the members injector can assign them; setupDagger fills them in the
     * constructor before initInstances reads db.
     */
    @Inject
    ApiService mApiService;
    @Inject
    AppDatabase db;

    /**
     * When false, the next successful search skips the history write; removeWordFromStack clears
     * it and each non-timeout result sets it back to true.
     */
    private boolean mAddToHistory;
    /**
     * Set by isGoogleVoice(int) or setGoogleVoice and read back through isGoogleVoice().
     */
    private boolean mGoogleVoice;
    private boolean mPause;

    private DictDBHistory mDBHistory;
    /**
     * Both handles come from mDBHistory in initInstances; lookups go through mReadHistory, and
     * onCleared closes both.
     */
    private SQLiteDatabase mReadHistory;
    private SQLiteDatabase mWriteHistory;
    // Initialized here so it exists before the isFavorite field initializer runs
    private MutableLiveData<String> word = new MutableLiveData<>();

    private MeanParam mParam;
    /**
     * Holds every background subscription; searchMeaning clears it, which also disposes favorite
     * and history writes still pending.
     */
    private CompositeDisposable mRx = new CompositeDisposable();
    private String mWordLang;

    /**
     * Rendered when renderHTML receives null, which happens when a network request fails.
     */
    private static final String mNotFoundHTML = "<html>Word not found in local database. Please connect to the internet.</html>";

    /**
     * setupDagger must run before initInstances, which reads the injected db; mAddToHistory starts
     * true so the first search is recorded.
     */
    public MeanViewModel(@NonNull Application application) {
        super(application);
        mParam = new MeanParam();
        mWordStack = new MutableLiveData<>();
        html = new MutableLiveData<>();
        mAddToHistory = true;
        setupDagger();
        initInstances();
    }

    @Override
    protected void onCleared() {
        // Disposes pending requests and writes before the databases they use are closed.
        mRx.clear();
        if (mDBHistory != null) {
            mDBHistory.close();
        }
        if (mReadHistory != null) {
            mReadHistory.close();
        }
        if (mWriteHistory != null) {
            mWriteHistory.close();
        }
        // offline holds a value only when the download setting resolved to an open database.
        if (offline.getValue() != null) {
            offline.getValue().close();
        }
        super.onCleared();
    }

    public MeanParam getParam() {
        return mParam;
    }

    private void setupDagger() {
        ((MainApplication) getApplication()).getUtilComponent().inject(this);
    }

    public MutableLiveData<List<String>> getWordStack() {
        return mWordStack;
    }

    public boolean isGoogleVoice() {
        return mGoogleVoice;
    }

    public String getWordLang() {
        return mWordLang;
    }

    /**
     * Passing null makes getLastWord fall back to mWordStack; the result is null when the stack is
     * unset or empty.
     */
    public String getCurrentWord() {
        return getLastWord(null);
    }

    private void initInstances() {
        // The history database path comes from ManageFileAndMemory for the name dictHistory.db.
        mDBHistory = new DictDBHistory(getApplication(), ManageFileAndMemory.getPathDB(getApplication(), "dictHistory.db"));
        mReadHistory = mDBHistory.getReadableDatabase();
        mWriteHistory = mDBHistory.getWritableDatabase();
        // Re-evaluated on every emission of the download setting; a qualifying emission keeps the
        // open handle, or opens one.
        offline = Transformations.map(db.settingDao().getDownloadLive(), download -> {
            // Example: id 3 with no EN.db file gives null from getOfflineDB, and
            // getMeaningOfflineContent then skips the dictionary.
            if (download.getDownloadId() == 3) {
                return offline.getValue() != null ? offline.getValue() : getOfflineDB();
            }
            return null;
        });
    }

    /**
     * A non-empty argument wins, and a null or empty one falls back to mWordStack. Example:
     * ["cat", "dog"] returns "dog"; null with an unset stack returns null.
     */
    public String getLastWord(List<String> wordStack) {
        String word = null;
        if (wordStack == null || wordStack.isEmpty()) {
            wordStack = mWordStack.getValue();
            if (wordStack != null && !wordStack.isEmpty()) {
                word = wordStack.get(wordStack.size() - 1);
            }
        } else {
            word = wordStack.get(wordStack.size() - 1);
        }
        return word;
    }

    /**
     * Pops the current word and returns false when nothing was there or the pop left the stack
     * empty; observers are not notified in that case. Otherwise it clears mAddToHistory so the
     * word now on top is not recorded again, and publishes with setValue, which must run on the
     * main thread.
     */
    public boolean removeWordFromStack() {
        List<String> wordStack = mWordStack.getValue();
        if (wordStack != null && !wordStack.isEmpty()) {
            wordStack.remove(wordStack.size() - 1);
            if (wordStack.size() == 0) {
                return false;
            }
            mAddToHistory = false;
            mWordStack.setValue(wordStack);
            return true;
        }
        return false;
    }

    /**
     * UTF-8 is a charset every JVM must support, so the fallback to the raw word is not expected
     * to run. Example: "ice cream" becomes "ice+cream".
     */
    public String getEncodeWord(String word) {
        try {
            return URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return word;
        }
    }

    /**
     * Classifies text by the code of its first character after trim, checked against fixed ranges
     * in the order "en", "th", "jp", "ko", "cn". Null, blank text or an unmatched first character
     * gives null. Example: "hello" starts with 104, inside 97–122, so the result is "en".
     */
    public String getLangByUnicode(String text) {
        if (text == null) {
            return null;
        }
        text = text.trim();
        if (text.isEmpty()) {
            return null;
        }
        int c = getHex(text.charAt(0));
        if (((c < 65) || (c > 90)) && ((c < 97) || (c > 122))) {
            if ((c < 3585) || (c > 3675)) {
                if ((c < 12353) || (c > 12543)) {
                    // Four separate ranges all map to "ko".
                    if (((c < 4352) || (c > 4607)) && ((c < 12592) || (c > 12687)) && ((c < 43360) || (c > 43391)) && ((c < 44032) || (c > 55295))) {
                        if ((c < 19968) || (c > 40959)) {
                            return null;
                        }
                        // For text whose first character falls in the "cn" range, scanning from
                        // the second character, the first code in 12353–12543 returns "jp"; with
                        // none, the result is "cn".
                        int len = text.length();
                        for (int i = 1; i < len; i++) {
                            c = getHex(text.charAt(i));
                            if ((c >= 12353) && (c <= 12543)) {
                                return "jp";
                            }
                        }
                        return "cn";
                    }
                    return "ko";
                }
                return "jp";
            }
            return "th";
        }
        return "en";
    }

    /**
     * Substring tests run in order and the first hit wins, so a string holding both "en" and "th"
     * gives Locale.US. Unmatched non-empty input also gives Locale.US, and null or empty input
     * gives null. Example: "DE-de" misses every earlier test and returns Locale.GERMANY.
     */
    public Locale getLanguageTextToSpeech(String lang) {
        if (lang != null && !lang.isEmpty()) {
            if (lang.contains("EN-") || lang.contains("en")) {
                return Locale.US;
            } else if (lang.contains("CN-") || lang.contains("(ZH)") || lang.contains("cn")) {
                return Locale.CHINA;
            } else if (lang.contains("JP-") || lang.contains("jp")) {
                return Locale.JAPAN;
            } else if (lang.contains("(TH") || lang.contains("THAI") || lang.contains("http://rirs3.royin.go.th") || lang.contains("th")) {
                return new Locale("th");
            } else if (lang.contains("KO-") || lang.contains("ko")) {
                return Locale.KOREA;
            } else if (lang.contains("FR-")) {
                return Locale.FRANCE;
            } else if (lang.contains("DE-")) {
                return Locale.GERMANY;
            }
            return Locale.US;
        }

        return null;
    }

    /**
     * Only LANG_MISSING_DATA or LANG_NOT_SUPPORTED set mGoogleVoice; any other code clears it, so
     * each call overwrites the previous result.
     */
    public boolean isGoogleVoice(int errorCode) {
        if (errorCode == TextToSpeech.LANG_MISSING_DATA || errorCode == TextToSpeech.LANG_NOT_SUPPORTED) {
            mGoogleVoice = true;
            return true;
        }
        mGoogleVoice = false;
        return false;
    }

    public void setGoogleVoice(boolean googleVoice) {
        mGoogleVoice = googleVoice;
    }

    /**
     * Both values are inserted as given, with no encoding; getEncodeWord produces a URL-encoded
     * form of a word.
     */
    public String getGoogleTranslateUrl(String word, String wordLang) {
        return String.format("https://translate.google.com/translate_tts?ie=UTF-8&q=%s&tl=%s&client=tw-ob", word, wordLang);
    }

    public boolean isPause() {
        return mPause;
    }

    /**
     * Returns null when EN.db is absent from the app files directory; otherwise returns a readable
     * handle from a new DictDBOffline helper.
     */
    private SQLiteDatabase getOfflineDB() {
        File file = new File(getApplication().getFilesDir(), "EN.db");
        if (file.exists()) {
            DictDBOffline dbl = new DictDBOffline(getApplication(), file.getPath());
            return dbl.getReadableDatabase();
        }
        return null;
    }

    /**
     * The first non-empty source wins: history, then favorites, then the offline dictionary. Null
     * means all three were empty, which sends search to the network.
     */
    private String getHTMLOffline(String word) {
        String html = getMeaningHistory(word);
        if (isEmptyHTML(html)) {
            html = getMeaningFavorite(word);
            if (isEmptyHTML(html)) {
                html = getMeaningOfflineContent(word);
                return isEmptyHTML(html) ? null : html;
            }
            return html;
        }
        return html;
    }

    /**
     * Null and the empty string count as empty; whitespace-only HTML does not.
     */
    private boolean isEmptyHTML(String html) {
        return html == null || html.isEmpty() || html.equals("");
    }

    /**
     * When several rows match, the loop keeps the last row's meaning; the cursor is closed on both
     * the hit and the miss path.
     */
    private String getMeaningHistory(String word) {
        String html = null;
        Cursor cursor = mReadHistory.query(mDBHistory.TABLE_HISTORY, new String[]{"Meaning"}, "Word = ?", new String[]{word}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                html = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return html;
    }

    /**
     * Same as getMeaningHistory but on the favorite table, whose columns are lowercase word and
     * meaning.
     */
    private String getMeaningFavorite(String word) {
        String html = null;
        Cursor cursor = mReadHistory.query(mDBHistory.TABLE_FAVORITE, new String[]{"meaning"}, "word = ?", new String[]{word}, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                html = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return html;
    }

    /**
     * Reads only the first matching row. Column index 1 is the gzipped definition blob; it is
     * decompressed as UTF-8 and its lines are joined without line breaks before restyling. An
     * IOException or a null offline value leaves the result null.
     */
    private String getMeaningOfflineContent(String word) {
        String html = null;
        if (offline.getValue() != null) {
            Cursor c = offline.getValue().query("word", new String[]{"headword", "definition"}, "headword = ?", new String[]{word}, null, null, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                try {
                    BufferedReader bf = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(c.getBlob(1))), "UTF-8"));
                    StringBuilder outStr = new StringBuilder();
                    String line;
                    while ((line = bf.readLine()) != null) {
                        outStr.append(line);
                    }
                    html = getHtmlWithCustomCSS(outStr.toString());
                } catch (IOException ignored) {
                }
            }
            if (c != null) c.close();
        }
        return html;
    }

    /**
     * Rewrites server or dictionary HTML for the WebView using literal replace calls applied in
     * sequence, so each pattern sees the output of the ones before it. CSS is added only if the
     * exact opening style tag is present, and the script only if </body> is. Section headings
     * become div.search-table-header blocks, closed where </b><table follows, and relative links
     * become absolute.
     */
    private String getHtmlWithCustomCSS(String html) {
        // Uppercase <A tags become <android> elements whose mousedown handler passes the href to a
        // JavaScript object named Android. This rewrite runs after the showphonemes rewrite, which
        // still needs "<A HREF" to match. replaceFirst gives the id button_voice only to the first
        // sound-button link.
        return html.replace("<style type=\"text/css\">", "<style type=\"text/css\"> " +
                ".result-table { width: 100%; }" +
                ".result-table tr td:first-child { width: 40%; }" +
                ".result-table tr td:last-child { width: 60%; }" +
                "a { -webkit-tap-highlight-color: rgba(255, 127, 4, 0.3); }" +
                "tr { border-bottom: 1px solid #BFBFBF; }" +
                "table { border-collapse: collapse; }" +
                "a { color: #FF9326 !important; }" +
                " .precontent { visibility: hidden; display: inline-flex; height: 0; width: 0; overflow: hidden; }" +
                ".search-table-header {  background: #F0EFEF url(file:///android_res/drawable/bullet_search_result_topic.png) no-repeat 5px 50%; background-size: 10px; font-size: 14px;padding: 3px 0 3px 20px; padding-top: 5px; padding-left: 25px; padding-bottom: 5px;\tborder-left: 1px solid #D8D8D8; border-top: 1px solid #D8D8D8; border-right: 1px solid #D8D8D8; }" +
                "body { font-family : arial, helvetica }" +
                "td { border-style: none !important; padding-left: 5px; }" +
                "tbody { border: 1px solid #D8D8D8; border-top: none; }" +
                "a { text-decoration: none }" +
                "android { color: #FF9326; }" +
                "")
                .replace("<span class=\"precontent-bottom-space\"><br><br></span>", "<div style=\"height: 10px;\"></div><div class=\"search-table-header\"><b>")
                .replace("href=\"/mobile.php", "href=\"http://dict.synera.com/mobile.php")
                .replace("HREF=\"/mobile.php", "HREF=\"http://dict.synera.com/mobile.php")
                .replace("</table><br><b>", "</table><br><div class=\"search-table-header\"><b>")
                .replace("</b><table", "</b></div><table")
                .replace("</span><br><b>", "</span><br><div class=\"search-table-header\"><b>")
                .replace("<br><br><b>", "<br><br><div class=\"search-table-header\"><b>")
                .replace("<br></font><b>", "<br></font><div class=\"search-table-header\"><b>")
                .replace("<br><b>", "<br><div class=\"search-table-header\"><b>")
                .replace("Found <font color=blue", "Found <font  color=blue class=\"precontent\"")
                .replace(">Found <font ", "><font")
                .replace("</font> entries <br>", "</font><br>")
                .replace("href=/sound/button", "href=http://dict.synera.com/sound/button")
                .replaceFirst("href=http://dict.synera.com/sound/button/index.php", "id=\"button_voice\" href=http://dict.synera.com/sound/button/index.php")
                .replace("<A HREF=\"/?page=showphonemes", "<A HREF=\"http://dict.synera.com/?page=showphonemes")
                .replace("<i>Synera Dict -- <a href='http://dict.synera.com//'>http://dict.synera.com/</a></i>", "")
                .replace("<i>Synera Dict -- <a href=http://dict.synera.com>http://dict.synera.com/</a></i>", "")
                .replace("<A", "<android onmouseup=\"up()\" onmousedown=\"down(this)\" ")
                .replace("</A>", "</android>")
                .replace("HREF=", "href=")
                .replace("style='color: #3333EE'", "")
                .replace("</body>", "<script type=\"text/javascript\">\n" +
                        "var time;\n" +
                        "function up() {\n" +
                        "clearTimeout(time);\n" +
                        "return false;\n" +
                        "}\n" +
                        "function down(elem) {\n" +
                        "time = window.setTimeout(search(elem), 1000);\n" +
                        "return false;\n" +
                        "}\n" +
                        "function search(elem) {\n" +
                        ";\n" +
                        "Android.search(elem.getAttributeNode(\"href\").value);\n" +
                        "}\n" +
                        "</script>" +
                        "\n" +
                        "</body>");
    }

    /**
     * Returns the UTF-16 code unit, so a character outside the basic plane yields a surrogate
     * value.
     */
    private int getHex(Character element) {
        return (int) element;
    }

    /**
     * Appends in place and publishes with postValue, so it may run off the main thread and
     * observers see the change later. An unset stack starts a fresh list.
     */
    public void addWordToStack(@NonNull String word) {
        List<String> wordStack = mWordStack.getValue();
        if (wordStack != null) {
            wordStack.add(word);
            mWordStack.postValue(wordStack);
        } else {
            List<String> stack = new ArrayList<>();
            stack.add(word);
            mWordStack.postValue(stack);
        }
    }

    public void setLoadVisibility(boolean isShow) {
        if (mParam != null) {
            mParam.setLoad(isShow);
        }
    }

    public void setAdsVisibility(boolean isShow) {
        if (mParam != null) {
            mParam.setAds(isShow);
        }
    }

    public void setRefreshVisibility(boolean isShow) {
        if (mParam != null) {
            mParam.setRefresh(isShow);
        }
    }

    /**
     * Field initialisers run before the constructor body, but the lambda reads db only when word
     * changes, which is after setupDagger has injected it. Each word set by search switches to
     * that word's favorite query.
     */
    public LiveData<Boolean> isFavorite = Transformations.switchMap(word, word -> db.favorite().favorite(word));

    /**
     * Unboxes the current Boolean, so a value must have been emitted first.
     */
    public boolean isFavorite() {
        return isFavorite.getValue();
    }

    /**
     * Runs on the io scheduler; errors are only logged, and the subscription is held in mRx.
     */
    public void addToFavorite(final String word) {
        mRx.add(Completable.fromAction(() -> db.favorite().add(word))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, Timber::e));
    }

    public void removeFromFavorite(String word) {
        mRx.add(Completable.fromAction(() -> db.favorite().delete(word))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, Timber::e));
    }

    /**
     * Builds a new MainApplication instance with this application as its context and sends the
     * event through it.
     */
    public void setAnalyticEvent(String event, String value) {
        MainApplication application = new MainApplication();
        application.setContext(getApplication());
        application.sendEvent(event, value);
    }

    public void setEnableListenButton(boolean enable) {
        if (mParam != null) {
            mParam.setListen(enable);
        }
    }

    /**
     * Normalises the input first, e.g. "  Hello " becomes "hello". Setting word must happen on the
     * main thread and refreshes isFavorite. The network fallback searches getCurrentWord(), the
     * top of mWordStack, rather than newWord. Null or empty input does nothing.
     */
    public void search(String newWord) {
        if (newWord != null && !newWord.isEmpty()) {
            newWord = newWord.trim().toLowerCase();
            word.setValue(newWord);
            String htmlOffline = getHTMLOffline(newWord);
            if (htmlOffline == null) {
                searchMeaning(false);
            } else {
                searchMeaningOffline(newWord, htmlOffline);
            }
        }
    }

    /**
     * With noCache, the request passes an extra argument of 1.
     */
    public Flowable<ResponseBody> getSearchObservable(String word, boolean noCache) {
        return noCache ? mApiService.getMeaning(word, 1) : mApiService.getMeaning(word);
    }

    /**
     * Clearing mRx first disposes an earlier search so its response cannot overwrite this one. The
     * body is read on the io thread. A literal "timeout" body shows a message and leaves
     * mAddToHistory and refresh visibility unchanged. Any other body is restyled, stored in
     * history if mAddToHistory allows, and shown. An error renders the not-found page.
     */
    public void searchMeaning(String word, boolean noCache) {
        mRx.clear();
        mRx.add(getSearchObservable(word, noCache)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    String remoteHTML = null;
                    String strHtml = body.string();
                    if (strHtml.equals("timeout")) {
                        remoteHTML = "Connection timed out. Please try again.";
                    } else {
                        strHtml = getHtmlWithCustomCSS(strHtml);
                        setRefreshVisibility(false);
                        if (mAddToHistory) {
                            updateHistoryDB(word, strHtml);
                        }
                        remoteHTML = strHtml;
                        mAddToHistory = true;
                    }

                    // fetched meaning from server
                    setLoadVisibility(false);
                    renderHTML(remoteHTML);
                }, e -> {
                    renderHTML(null);
                    setLoadVisibility(false);
                }));
    }

    /**
     * Searches the word on top of mWordStack.
     */
    public void searchMeaning(boolean noCache) {
        searchMeaning(getCurrentWord(), noCache);
    }

    /**
     * Same first-hit substring order as getLanguageTextToSpeech. With googleVoice, the codes are
     * "zh-CN" and "JA", and lowercase "fr" and "de" also match; without it, they are "CN" and "JP".
     * Anything else gives "US".
     */
    public void setupWordLang(String lang, boolean googleVoice) {
        // A null lang throws NullPointerException at the first contains call. Example: "fr-en"
        // matches "en" first and gives "EN".
        if (googleVoice) {
            if ((lang.contains("EN-")) || (lang.contains("en"))) {
                this.mWordLang = "EN";
            } else if ((lang.contains("CN-")) || (lang.contains("(ZH)")) || (lang.contains("cn"))) {
                this.mWordLang = "zh-CN";
            } else if ((lang.contains("JP-")) || (lang.contains("jp"))) {
                this.mWordLang = "JA";
            } else if ((lang.contains("(TH")) || (lang.contains("THAI")) || (lang.contains("http://rirs3.royin.go.th")) || (lang.contains("th"))) {
                this.mWordLang = "TH";
            } else if ((lang.contains("KO-")) || (lang.contains("ko"))) {
                this.mWordLang = "KO";
            } else if ((lang.contains("FR-")) || (lang.contains("fr"))) {
                this.mWordLang = "FR";
            } else if ((lang.contains("DE-")) || (lang.contains("de"))) {
                this.mWordLang = "DE";
            } else {
                this.mWordLang = "US";
            }
        } else {
            if ((lang.contains("EN-")) || (lang.contains("en"))) {
                this.mWordLang = "EN";
            } else if ((lang.contains("CN-")) || (lang.contains("(ZH)")) || (lang.contains("cn"))) {
                this.mWordLang = "CN";
            } else if ((lang.contains("JP-")) || (lang.contains("jp"))) {
                this.mWordLang = "JP";
            } else if ((lang.contains("(TH")) || (lang.contains("THAI")) || (lang.contains("http://rirs3.royin.go.th")) || (lang.contains("th"))) {
                this.mWordLang = "TH";
            } else if ((lang.contains("KO-")) || (lang.contains("ko"))) {
                this.mWordLang = "KO";
            } else if ((lang.contains("FR-"))) {
                this.mWordLang = "FR";
            } else if ((lang.contains("DE-"))) {
                this.mWordLang = "DE";
            } else {
                this.mWordLang = "US";
            }
        }
    }

    public void setPause(boolean pause) {
        this.mPause = pause;
    }

    /**
     * Takes the same result steps as a successful network search, but runs synchronously on the
     * caller's thread.
     */
    private void searchMeaningOffline(String currentWord, String htmlOffline) {
        setRefreshVisibility(false);
        if (mAddToHistory) {
            updateHistoryDB(currentWord, htmlOffline);
        }
        mAddToHistory = true;
        setLoadVisibility(false);
        renderHTML(htmlOffline);
    }

    /**
     * Writes on the io scheduler with a third argument of false; the disposable joins mRx, so a
     * later searchMeaning may dispose it while still pending.
     */
    private void updateHistoryDB(String word, String html) {
        mRx.add(Completable.fromAction(() -> db.history().add(word, html, false))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, Timber::e));
    }

    private void renderHTML(String html) {
        if (html == null) {
            html = mNotFoundHTML;
        } else {
            html = html.replaceAll("http://", "https://");
        }
        this.html.postValue(html);
    }
}
