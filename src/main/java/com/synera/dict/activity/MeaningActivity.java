/*
 * Shows the dictionary meaning of one word, taken from the "word" intent extra, in a WebView, and
 * offers favourites, pronunciation and in-page navigation. A lookup first tries stored HTML in
 * this order: the history table, then the favourite table, then a downloaded, gzip-compressed
 * offline dictionary. It calls the API only when all three are empty, and each shown result is
 * written back to history, so later lookups of the word are served locally. onCreate injects
 * dependencies, opens the databases and wires the views; onResume and pull-to-refresh both rerun
 * the lookup and rebuild the speech engine. Links inside the rendered page are intercepted: search
 * links restart this screen with a new word, audio links play through MediaPlayer, and a few pages
 * open in the browser.
 */
package com.synera.dict.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.synera.dict.MainApplication;
import com.synera.dict.R;
import com.synera.dict.activity.callback.MeanCallback;
import com.synera.dict.activity.param.MeanParam;
import com.synera.dict.api.ApiService;
import com.synera.dict.databinding.ActivityMeaningBinding;
import com.synera.dict.managedb.DictDBHistory;
import com.synera.dict.managedb.DictDBOffline;
import com.synera.dict.utils.InternetUtils;
import com.synera.dict.utils.ManageFileAndMemory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

/**
 * Implements MeanCallback.Callback so that the callback object bound into the layout can call
 * toastTitle on this activity.
 */
public class MeaningActivity extends AppCompatActivity implements MeanCallback.Callback {

    // param
    private MeanParam mParam;
    /**
     * Created once, pointed back at this activity in initInstances and handed to the layout
     * binding in setupView.
     */
    private MeanCallback mCallback;

    // widget
    private TextToSpeech mTextToSpeech;
    private ActivityMeaningBinding mBinding;

    // api
    @Inject
    ApiService mApiService;

    //    db
    private DictDBHistory mDBHistory;
    /**
     * Both history handles come from the same mDBHistory helper; reads go through mReadHistory and
     * inserts, updates and deletes through mWriteHistory.
     */
    private SQLiteDatabase mReadHistory;
    private SQLiteDatabase mWriteHistory;
    /**
     * Stays null unless the download-details table marks the offline dictionary as complete; every
     * offline query checks for null first.
     */
    private SQLiteDatabase mReadOffline;

    //     var
    private MediaPlayer mMediaPlayer;
    /**
     * Language code set by the two locale methods: upper-case platform codes such as "EN", or
     * Google Translate codes such as "zh-CN" when the platform engine cannot speak the language.
     */
    private String mWordLang;

    /**
     * Word from the intent; it is searched on every resume and refresh, and offline results are
     * saved under it.
     */
    private String mWord;
    /**
     * Set to true when setLocaleAndroidTextToSpeech finds the platform engine missing data or not
     * supporting the language, and to false when it accepts it.
     */
    private boolean isGoogleVoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupView binds mParam and mCallback into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meaning);

        // initInstances has to come first: setTitle in setupToolbar reads mWord, and the search in
        // onResume needs the injected mApiService and the open databases.
        initInstances();
        setAnalyticScreen();
        setAnalyticException();
        setupView();
    }

    /**
     * Stops and shuts down the engine, releases the player and closes the databases to free native
     * resources.
     */
    @Override
    protected void onDestroy() {

        mTextToSpeech.stop();
        mTextToSpeech.shutdown();
        mMediaPlayer.release();
        mDBHistory.close();
        // Only the offline handle is null-checked, because getOfflineDB returns null when the
        // dictionary has not been downloaded.
        if (mReadOffline != null) mReadOffline.close();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // onResume follows onCreate, so the first lookup happens here rather than in onCreate;
        // returning to the screen repeats both the lookup and the speech setup.
        showLoad();
        search(mWord);
        setupSpeech(mWord);
    }

    private void initInstances() {
        // dependency
        ((MainApplication)getApplication()).getUtilComponent().inject(this);

        // param
        if (mParam == null) mParam = new MeanParam();

        // callback
        if (mCallback == null) mCallback = new MeanCallback();
        mCallback.setCallback(this);

        // Every later lookup, history save and speech setup uses this value.
        mWord = this.getIntent().getStringExtra("word");

        //db
        mDBHistory = new DictDBHistory(this,ManageFileAndMemory.getPathDB(this,"dictHistory.db"));
        mReadHistory = mDBHistory.getReadableDatabase();
        mWriteHistory = mDBHistory.getWritableDatabase();

        // This must follow opening the history database, because getOfflineDB reads the download
        // state through mReadHistory.
        mReadOffline = getOfflineDB();

        mMediaPlayer = new MediaPlayer();
        // Releases the player once playback ends.
        mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
    }

    private void setupView() {

        if (mBinding != null) {
            if (mParam != null) mBinding.setParam(mParam);
            if (mCallback != null) mBinding.setCallback(mCallback);
        }

        // The views are also looked up by id; these lookups must run before the setup calls below,
        // which all dereference them.
        avBottom = findViewById(R.id.avBottom);
        tvResult = findViewById(R.id.tvResult);
        ivShare = findViewById(R.id.ivShare);
        ivListen = findViewById(R.id.ivListen);
        srlWeb = findViewById(R.id.srlWeb);
        wvWord = findViewById(R.id.wvWord);
        pbLoad = findViewById(R.id.pbLoad);

        setupToolbar();
        setupResult();
        setupListen();
        setupShare();
        setupWebView();
        setupSwipeRefresh();
        setupAds();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
            // Copies mWord into mParam's title, which the layout shows and the Reload item
            // searches.
            setTitle();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_meaning, menu);
        MenuItem iconFavorite = menu.findItem(R.id.favorite_word);

        // The star icon is recomputed from the favourite table whenever the menu is built, so it
        // matches the stored state.
        if (isFavorite(mWord)) {
            setIconFavorite(iconFavorite,R.drawable.star);
        } else {
            setIconFavorite(iconFavorite,R.drawable.star_outline);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.favorite_word:
                // Toggles the favourite state. Adding copies the row from history, so it only
                // takes effect once the word has been saved there.
                if (isFavorite(mWord)) {
                    removeFromFavorite(mWord);
                    setIconFavorite(item,R.drawable.star_outline);
                } else {
                    addToFavorite(mWord);
                    setIconFavorite(item,R.drawable.star);
                }
                return true;
            case R.id.menuReload:

                if (isInternetConnected()) {
                    // Reload goes straight to the network, skipping the history, favourite and
                    // offline copies, and its result overwrites the latest history entry for the
                    // word.
                    if (mParam != null) searchMeaning(mParam.getTitle());
                } else {
                    Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show();
                }
                return true;
            default:
                return false;
        }
    }

    private void setupAds() {
        avBottom.loadAd(getAdRequest());
        avBottom.setAdListener(getAdsLoadListener());
    }

    private void setupResult() {
        // The count label shows "0" until a result arrives.
        setTextCountResult("0");
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void setupWebView() {
        WebSettings webSettings = wvWord.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        wvWord.setWebViewClient(getWebViewClient());

        // WebView remote debugging is turned on only for debuggable builds, and only from KitKat,
        // where this static API exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))){
                    WebView.setWebContentsDebuggingEnabled(true);
        }

    }

    private void setupSwipeRefresh() {
        srlWeb.setColorSchemeResources(R.color.theme, R.color.theme_lite, R.color.theme_transparent, android.R.color.white);
        // The result handlers stop the spinner through closeRefresh once the rerun lookup
        // delivers.
        srlWeb.setOnRefreshListener(() -> {
            search(mWord);
            setupSpeech(mWord);
        });
    }

    // region Main Method

    private boolean isInternetConnected() {
        return InternetUtils.getInstance().isInternetConnected();
    }

    private SQLiteDatabase getOfflineDB() {
        SQLiteDatabase readOffline = null;

        // Reads the download-details table without a filter; only the first row is consulted.
        Cursor query = mReadHistory.query(mDBHistory.TABLE_DETAIL_DOWNLOAD_DB
                , new String[]{"*"}
                , null
                , null
                , null, null, null);

        if (query != null) {
            query.moveToFirst();

            boolean isDownloadComplete;
            // A stored value of 1 means the offline dictionary finished downloading; any other
            // value leaves the offline handle null.
            if (query.getInt(query.getColumnIndex("downloadComplete")) == 1) {
                isDownloadComplete = true;
            } else {
                isDownloadComplete = false;
            }

            query.close();

            if (isDownloadComplete) {

                DictDBOffline sqliteOffline = new DictDBOffline(this, ManageFileAndMemory.getPathDB(this, "EN.db"));
                readOffline = sqliteOffline.getReadableDatabase();
            } else {
                readOffline = null;
            }
        }
        return readOffline;
    }

    private boolean isFavorite(String word) {
        Cursor cursor = mReadHistory.query(
                mDBHistory.TABLE_FAVORITE
                , new String[]{"word"}
                , "word=?"
                , new String[]{word}
                , null, null, null);
        // The word counts as a favourite when at least one row matches it exactly.
        cursor.moveToFirst();

        boolean isCursorNotEmpty;

        if (cursor.getCount() > 0) {
            isCursorNotEmpty = true;
        } else {
            isCursorNotEmpty = false;
        }

        cursor.close();
        return isCursorNotEmpty;
    }

    private long getTimeStamp() {
        // Seconds since the epoch, the same unit that updateHistoryDB stores in the date column.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Picks a language from the first non-space character's UTF-16 code unit, and returns null for
     * anything else, such as a digit; setupSpeech then disables the listen button. The sentence
     * must contain a non-blank character, otherwise charAt(0) throws.
     */
    private String getLangByUnicode(String sentence) {
        int getCharLen = 1;
        String result = null;

        String current = String.valueOf(sentence.trim().charAt(0));
        int check = getHex(current);
        // 0x41–0x5A and 0x61–0x7A are the ASCII letters A–Z and a–z, so "apple" yields "en".
        if ((check >= 0x41 && check <= 0x5A) || (check >= 0x61 && check <= 0x7A)) {
            result = "en";
        } else if (check >= 3585 && check <= 3675){
            result = "th";
        } else if (check >= 12353 && check <= 12543) {
            result = "jp";
        } else if (check >= 4352 && check <= 4607 || check >= 12592 && check <= 12687 || check >= 43360 && check <= 43391 || check >= 0xAC00 && check <= 0xD7FF) {
            result = "ko";
        } else if (check >= 0x4E00 && check <= 0x9FFF) {
            boolean japanese = false;
            for (int i = getCharLen; i < sentence.trim().length(); i++) {
                String sub = sentence.trim().charAt(i) + "";
                int sub_hex = getHex(sub);
                if (sub_hex >= 12353 && sub_hex <= 12543) {
                    japanese = true;
                    break;
                }
            }
            if (japanese) {
                result ="jp";
            } else {
                result = "cn";
            }
        }

        return result;
    }

    /**
     * Returns the numeric value of the first UTF-16 code unit of check. UTF-16LE is a charset
     * every Java platform must support, so the -1 branch is not reached in practice.
     */
    private int getHex(String check) {
        try {
            // Little-endian after a byte-order mark on every platform, so byte 3 is the high byte.
            byte[] bytes = ("\uFEFF" + check).getBytes("UTF-16LE");
            // Integer.toHexString sign-extends a byte, so 0xE3 prints as "ffffffe3" and only the
            // last two digits are kept; a single digit such as "e" is padded to "0e". For 'ก' the
            // high byte 0x0E gives "0e" and the low byte 0x01 gives "01".
            int len_leading = Integer.toHexString(bytes[3]).length();
            String leading = "";
            if (len_leading > 2) {
                leading = Integer.toHexString(bytes[3]).substring(len_leading - 2, len_leading);
            } else if (len_leading == 1) {
                leading = "0" + Integer.toHexString(bytes[3]);
            } else {
                leading = Integer.toHexString(bytes[3]);
            }
            int len_trailing = Integer.toHexString(bytes[2]).length();
            String trailing = "";
            if (len_trailing > 2) {
                trailing = Integer.toHexString(bytes[2]).substring(len_trailing - 2, len_trailing);
            } else if (len_trailing == 1) {
                trailing = "0" + Integer.toHexString(bytes[2]);
            } else {
                trailing = Integer.toHexString(bytes[2]);
            }
            // The high byte goes first: continuing 'ก', "0e01" parses to 3585, the lower bound of
            // the "th" range.
            return Integer.parseInt((leading + "" + trailing), 16);

        } catch (UnsupportedEncodingException e) {
            return -1;
        }

    }

    /**
     * Form-encodes the word as UTF-8, so spaces become "+"; if encoding fails, the word is
     * returned unchanged.
     */
    private String getWordEncode(String word) {

        try {
            word = URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // ignore
        }

        return word;
    }

    /**
     * Plain concatenation: the caller must pass an already encoded word, because nothing here
     * escapes it.
     */
    private String getGoogleTranslateUrl(String word, String lang) {
        return "https://translate.google.com/translate_tts?ie=UTF-8&q="+word+"&tl="+lang;
    }

    // endregion

    // region Generate Method

    private String getStringNoInternet() {
        return getString(R.string.error_no_internet);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    private String getTextResult() {
        return getString(R.string.title_result);
    }

    /**
     * Restyles dictionary HTML: it injects CSS after each style tag, turns site-relative links
     * (mobile.php, sound buttons, phoneme pages) into absolute ones, wraps bold section titles in
     * search-table-header divs, hides the count banner and removes the credit line. Order matters:
     * for example, raw ">Found <font color=blue>3</font> entries <br><b>" becomes "><font
     * color=blue class="precontent">3</font><br><div class="search-table-header"><b>", which is
     * the form getCountResult parses.
     */
    private String getHtmlWithCustomCSS(String html) {
        return html.replace("<style type=\"text/css\">", "<style type=\"text/css\"> .result-table tr td:first-child { width: 40%;}" +
                "a{\t-webkit-tap-highlight-color: rgba(255, 127, 4, 0.3);}" +
                "tr{ \tborder-bottom: 1px solid #BFBFBF;}" +
                "table { \tborder-collapse: collapse;}" +
                "a{\tcolor: #FF9326 !important;} " +
                ".precontent {  visibility: hidden;\tdisplay: inline-flex; \theight: 0;\toverflow: hidden;}"+
                ".search-table-header{\tbackground: #F0EFEF url(file:///android_res/drawable/bullet_search_result_topic.png) no-repeat 5px 50%;  background-size: 10px;\tfont-size: 14px;padding: 3px 0 3px 20px;  padding-top: 5px;  padding-left: 25px;  padding-bottom: 5px;\tborder-left: 1px solid #D8D8D8;\tborder-top: 1px solid #D8D8D8;\tborder-right: 1px solid #D8D8D8;}" +
                "body{ \tfont-family : arial, helvetica} td{ \tborder-style: none !important;   padding-left: 5px;} tbody {\tborder: 1px solid #D8D8D8;\tborder-top: none;}\t")
                .replace("href=\"/mobile.php","href=\"http://dict.sample.example/mobile.php")
                .replace("HREF=\"/mobile.php","HREF=\"http://dict.sample.example/mobile.php")
                .replace("</table><br><b>", "</table><br><div class=\"search-table-header\"><b>")
                .replace("</b><table", "</b></div><table")
                .replace("</span><br><b>", "</span><br><div class=\"search-table-header\"><b>")
                .replace("<br><br><b>", "<br><br><div class=\"search-table-header\"><b>")
                .replace("<br></font><b>", "<br></font><div class=\"search-table-header\"><b>")
                .replace("<br><b>", "<br><div class=\"search-table-header\"><b>")
                .replace("Found <font color=blue", "Found <font  color=blue class=\"precontent\"")
                .replace(">Found <font ", "><font")
                .replace("</font> entries <br>", "</font><br>")
                .replace("href=/sound/button", "href=http://dict.sample.example/sound/button")
                .replaceFirst("href=http://dict.sample.example/sound/button/index.php", "id=\"button_voice\" href=http://dict.sample.example/sound/button/index.php")
                .replace("<A HREF=\"/?page=showphonemes", "<A HREF=\"http://dict.sample.example/?page=showphonemes")
                .replace("<i>Sample Dict -- <a href='http://dict.sample.example//'>http://dict.sample.example/</a></i>", "")
                .replace("<i>Sample Dict -- <a href=http://dict.sample.example>http://dict.sample.example/</a></i>","");

    }

    /**
     * Every matching row is walked and the last one's meaning is kept, so if the word appears
     * several times the last row in cursor order wins; returns null when there is no match.
     */
    private  String getMeaningHistory(String word) {
        Cursor cursor = mReadHistory.query(
                mDBHistory.TABLE_HISTORY
                , new String[]{"Meaning"}
                , "Word = ?"
                , new String[]{word}
                , null, null, null, null);

        String meaning = null;

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                meaning = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();

        return meaning;
    }

    /**
     * Same walk as getMeaningHistory over the favourite table, with the last matching row winning
     * and null when nothing matches.
     */
    private String getMeaningFavorite(String word) {
        Cursor cursor = mReadHistory.query(
                mDBHistory.TABLE_FAVORITE
                , new String[]{"meaning"}
                , "word = ?"
                , new String[]{word}
                , null, null, null, null);

        String meaning = null;

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                meaning = cursor.getString(0);
            } while (cursor.moveToNext());
        }

        if (cursor != null) cursor.close();

        return meaning;
    }

    /**
     * Uses only the first row whose headword matches. The definition blob is gzip-decompressed as
     * UTF-8 and its lines are joined without separators before restyling. An IOException leaves
     * the result null, which getHTMLOffline treats as a miss.
     */
    private String getMeaningOfflineContent(String word) {
        BufferedReader br;
        StringBuilder sb;
        String result = null;

        if (mReadOffline != null) {
            Cursor cursor = mReadOffline.query("word", new String[]{"headword", "definition"}, "headword = ?", new String[]{word}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                // convert blob to string
                try {
                    // Index 1 is the definition column because of the projection order headword,
                    // definition.
                    br = new BufferedReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(cursor.getBlob(1))), "UTF-8"));
                    sb = new StringBuilder();
                    String sCurrentLine;

                    while ((sCurrentLine = br.readLine()) != null) {
                        sb.append(sCurrentLine);
                    }

                    result = getHtmlWithCustomCSS(sb.toString());
                } catch (IOException e) {
                    // ignore
                }
            }

            if (cursor != null) cursor.close();
        }

        return result;
    }

    /**
     * Extracts the entry count shown in the label. Styled HTML carries the precontent marker,
     * while raw API HTML still has "<font color=blue>N</font> entries".
     */
    private String getCountResult(String result) {
        String count;

        int startCountPosition;
        int endCountPosition;
        //get number of result
        if (result.contains("blue class=\"precontent\">")) {
            startCountPosition = result.indexOf("blue class=\"precontent\">");
            endCountPosition = result.indexOf("</font><br><div");

            // 24 is the length of the marker blue class="precontent">, so the start lands on the
            // first digit; for "...precontent">3</font><br><div" the substring is "3".
            startCountPosition = startCountPosition + 24;
        } else {
            startCountPosition = result.indexOf("<font color=blue>");
            endCountPosition = result.indexOf("</font> entries");

            // 17 is the length of "<font color=blue>"; for "<font color=blue>12</font> entries"
            // the substring is "12".
            startCountPosition = startCountPosition + 17;
       }

        try {
            if (result.contains("<font color=blue class=\"precontent\"")){
                count = result.substring(startCountPosition,endCountPosition);
            }else{
                count = result.substring(startCountPosition,endCountPosition);
            }
        } catch (StringIndexOutOfBoundsException e) {
            count = "0";
        }

        return count;

    }

    /**
     * null and "" are both treated as no stored meaning.
     */
    private boolean isEmptyHTML(String html) {
        return html == null || html.equals("");
    }

    private boolean isRefresh() {
        return srlWeb.isRefreshing();
    }

    /**
     * Returns the first non-empty source in this order: history, favourites, offline dictionary;
     * null means search will go to the network.
     */
    private String getHTMLOffline(String word) {
        String html = getMeaningHistory(word);
        if (isEmptyHTML(html)) {
           html = getMeaningFavorite(word);
            if (isEmptyHTML(html)) {
                html = getMeaningOfflineContent(word);
                if (isEmptyHTML(html)) {
                    html = null;
                }
            }
        }
        return html;
    }

    /**
     * Each analytics helper builds a new MainApplication object, gives it this activity as context
     * and forwards a single call.
     */
    private void setAnalyticEvent(String category, String action) {
        MainApplication application = new MainApplication();
        application.setContext(this);
        application.sendEvent(category, action);
    }

    private void setAnalyticScreen() {
        MainApplication application = new MainApplication();
        application.setContext(this);
        application.sendScreen("Meaning Screen");
    }

    private void setAnalyticException() {
        MainApplication application = new MainApplication();
        application.setContext(this);
        application.setAnalyticException();
    }

    // endregion

    // region Bind Method

    private void setTitle() {
        // The title is changed only for a non-empty word, so a missing extra leaves the previous
        // title in place.
        if (mWord != null && !mWord.isEmpty() && mParam != null) mParam.setTitle(mWord);
    }

    private void showAds() {
        avBottom.setVisibility(View.VISIBLE);
    }

    private void hideAds() {
        avBottom.setVisibility(View.GONE);
    }

    private void showLoad() {
        pbLoad.setVisibility(View.VISIBLE);
    }

    private void hideLoad() {
        pbLoad.setVisibility(View.GONE);
    }

    /**
     * The count is formatted into the title_result string resource.
     */
    private void setTextCountResult(String length) {
        tvResult.setText(String.format(getTextResult(),length));
    }

    private void setupShare() {

    }

    private void setupListen() {

    }

    private void setTitle(String title) {

    }

    /**
     * Substring checks run in order and the first match wins. They accept both the short codes
     * from getLangByUnicode and longer tags such as "EN-". Thai is never tried on the platform
     * engine and is forced to LANG_NOT_SUPPORTED. For example, with "jp" the engine is set to
     * Locale.JAPAN; if that returns LANG_MISSING_DATA, mWordLang becomes "JA" and isGoogleVoice
     * becomes true.
     */
    private void setLocaleAndroidTextToSpeech(String lang) {
        int result;

        if (lang.contains("EN-") || lang.contains("en")) {
            result = mTextToSpeech.setLanguage(Locale.US);
            mWordLang = "EN";
        } else if (lang.contains("CN-") || lang.contains("(ZH)") || lang.contains("cn")) {
            result = mTextToSpeech.setLanguage(Locale.CHINA);
            mWordLang = "CN";
        } else if (lang.contains("JP-") || lang.contains("jp")) {
            result = mTextToSpeech.setLanguage(Locale.JAPAN);
            mWordLang = "JP";
        } else if (lang.contains("(TH") || lang.contains("THAI") || lang.contains("http://rirs3.royin.go.th") || lang.contains("th")) {
            mWordLang = "TH";
            result = TextToSpeech.LANG_NOT_SUPPORTED;
        } else if (lang.contains("KO-") || lang.contains("ko")) {
            result = mTextToSpeech.setLanguage(Locale.KOREA);
            mWordLang = "KO";
        } else if (lang.contains("FR-")) {
            result = mTextToSpeech.setLanguage(Locale.FRANCE);
            mWordLang = "FR";
        } else if (lang.contains("DE-")) {
            result = mTextToSpeech.setLanguage(Locale.GERMANY);
            mWordLang = "DE";
        } else {
            result = mTextToSpeech.setLanguage(Locale.US);
            mWordLang = "US";
        }

        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            isGoogleVoice = true;
            setLocaleGoogleTranslateTextToSpeech(lang);
        } else {
            isGoogleVoice = false;
        }


    }

    /**
     * Maps the same inputs to Google Translate codes and also accepts lowercase "fr" and "de";
     * anything unrecognised becomes "US".
     */
    private void setLocaleGoogleTranslateTextToSpeech(String lang) {
        if (lang.contains("EN-") || lang.contains("en")) {
            mWordLang = "EN";
        } else if (lang.contains("CN-") || lang.contains("(ZH)") || lang.contains("cn")) {
            mWordLang = "zh-CN";
        } else if (lang.contains("JP-") || lang.contains("jp")) {
            mWordLang = "JA";
        } else if (lang.contains("(TH") || lang.contains("THAI") || lang.contains("http://rirs3.royin.go.th") || lang.contains("th")) {
            mWordLang = "TH";
        } else if (lang.contains("KO-") || lang.contains("ko")) {
            mWordLang = "KO";
        } else if (lang.contains("FR-") || lang.contains("fr")) {
            mWordLang = "FR";
        } else if (lang.contains("DE-") || lang.contains("de")) {
            mWordLang = "DE";
        } else {
            mWordLang = "US";
        }
    }

    private void toastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void setResEnableListen() {
        ivListen.setImageResource(R.drawable.ic_volume);
    }

    private void setResDisableListen() {
        ivListen.setImageResource(R.drawable.ic_volume_disable);
    }

    private void setEnableClickListen() {
        ivListen.setClickable(true);
    }

    private void setDisableClickListen() {
        ivListen.setClickable(false);
    }

    private void setIconFavorite(MenuItem menuItem, int res) {
        menuItem.setIcon(res);
    }

    /**
     * Copies the word and meaning from the first history row matching the word and stamps the
     * current time. Without such a row nothing is inserted. This method does not check for
     * duplicates; the menu handler only calls it after isFavorite returns false.
     */
    private void addToFavorite(String word) {

        Cursor query = mReadHistory.query(
                mDBHistory.TABLE_HISTORY
                , new String[]{"word", "meaning"}
                , "word=?"
                , new String[]{word}
                , null, null, null);

        if (query != null) {
            query.moveToFirst();

            if (query.getCount() > 0) {

                ContentValues contentValues = new ContentValues();
                contentValues.put("date", getTimeStamp());
                contentValues.put("word", query.getString(query.getColumnIndex("word")));
                contentValues.put("meaning", query.getString(query.getColumnIndex("meaning")));

                mWriteHistory.insert(mDBHistory.TABLE_FAVORITE, null, contentValues);
            }
            query.close();
        }
    }

    private void removeFromFavorite(String word) {

        // Deletes every favourite row for the word.
        mWriteHistory.delete(mDBHistory.TABLE_FAVORITE, "word = ?",
                new String[]{word});
    }

    private void closeRefresh() {
        srlWeb.setRefreshing(false);
    }

    /**
     * Stored HTML wins; the network is used only when getHTMLOffline returns null.
     */
    private void search(String word) {
        String htmlOffline = getHTMLOffline(word);
        if (htmlOffline == null) {
            searchMeaning(word);
        } else {
            searchMeaningOffline(htmlOffline);
        }
    }

    private void searchMeaning(String word) {
        // The request runs on the io scheduler and results are handled on the main thread, where
        // the views are updated.
        mApiService.getMeaning(word, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    String meaning;
                    String countResult;
                    String html = body.string();

                    // A body of exactly "timeout" shows a retry message with count 0 and is not
                    // saved to history.
                    if (html.equals("timeout")) {
                        if (isRefresh()) closeRefresh();
                        countResult = "0";
                        meaning =  "Connection timed out. Please try again.";
                    } else {
                        meaning =  getHtmlWithCustomCSS(html);
                        // The count is read from the raw HTML, which still has the "<font
                        // color=blue>" form.
                        countResult = getCountResult(html);

                        if (isRefresh()) closeRefresh();
                        // The styled meaning is stored, so a later local hit already carries the
                        // precontent marker that getCountResult looks for.
                        updateHistoryDB(word, meaning);
                    }

                    hideLoad();
                    setTextCountResult(countResult);
                    renderHTML(meaning);

                },throwable -> {
                    if (isRefresh()) closeRefresh();
                    setTextCountResult("0");
                    renderHTML("<html>Word not found in local database. Please connect to the internet.</html>");
                    hideLoad();
                });
    }

    /**
     * Must stay identical to the page the network error handler renders, so that
     * searchMeaningOffline can recognise it and show count 0.
     */
    private final String mHTMLWordNotFound = "<html>Word not found in local database. Please connect to the internet.</html>";

    private void searchMeaningOffline(String html) {
        // The value is already in hand; the scheduler hop only delivers it on the main thread.
        Flowable.just(html).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).subscribe(htmlResult -> {
            if (isRefresh()) closeRefresh();

            // Saving again either refreshes the newest history row for this word or inserts a new
            // one, so a local hit counts as a fresh lookup.
            updateHistoryDB(mWord, htmlResult);

            hideLoad();
            setTextCountResult(htmlResult.equals(mHTMLWordNotFound) ? "0" : getCountResult(htmlResult));
            renderHTML(htmlResult);

        }, throwable -> {    // ignore
        });
    }

    private void renderHTML(String html) {
        // With a null base URL, only absolute links work, which is why getHtmlWithCustomCSS
        // rewrites the relative ones.
        wvWord.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Compares the word with the newest history row by date. For example, if the newest row is
     * "apple", searching "apple" updates that row's date and meaning; searching "pear" inserts a
     * row; searching "apple" after that inserts a second "apple" row.
     */
    private void updateHistoryDB(String word,String meaning) {
        ContentValues values = new ContentValues();
        values.put("date", System.currentTimeMillis() / 1000);
        values.put("word", word);
        values.put("meaning", meaning);

        Cursor cursor = mReadHistory.query(mDBHistory.TABLE_HISTORY, null, null, null, null, null, "date desc", "1");
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Assumes the history table's column 0 is id and column 2 is the word.
                if (cursor.getString(2).equals(word)) {
                    String id = cursor.getString(0);
                    mWriteHistory.update(mDBHistory.TABLE_HISTORY, values, "id = ?", new String[]{id});
                } else {
                    mWriteHistory.insert(mDBHistory.TABLE_HISTORY, null, values);
                }
            } else {
                mWriteHistory.insert(mDBHistory.TABLE_HISTORY, null, values);
            }
            cursor.close();
        } else {
            mWriteHistory.insert(mDBHistory.TABLE_HISTORY, null, values);
        }
    }

    /**
     * Builds a new engine per call and shuts the previous one down. The listen button is set up in
     * onInit: Thai or unrecognised words disable it, and a failed engine init falls back to Google
     * Translate codes.
     */
    private void setupSpeech(String word) {
        // The previous engine is shut down before it is replaced, so only one engine is bound at a
        // time.
        if (mTextToSpeech != null) mTextToSpeech.shutdown();
        mTextToSpeech = new TextToSpeech(this,status -> {
            // The language is taken from the word passed in, not from mWord at callback time.
            String langByUnicode = getLangByUnicode(word);
            if (langByUnicode != null) {

                // A Thai word disables the listen button whatever the init status.
                if (langByUnicode.equals("th")) {
                    disableListenButton();
                } else {
                    setResEnableListen();
                    setEnableClickListen();

                    if (status == TextToSpeech.SUCCESS) {
                        setLocaleAndroidTextToSpeech(langByUnicode);
                    } else {
                        setLocaleGoogleTranslateTextToSpeech(langByUnicode);
                    }
                }
            } else {
                disableListenButton();
            }
        });
    }

    private void disableListenButton() {
        setResDisableListen();
        setDisableClickListen();
    }

    /**
     * Each play releases the previous player and builds a new one, which prepares off the main
     * thread and starts once prepared. Any failure is shown as a toast with its message.
     */
    private void playSpeech(String url) {
        // Connectivity is checked before any player work, and the toast is shown if there is none.
        if (isInternetConnected()) {
            Flowable.just(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(linkSoundURL -> {
                mMediaPlayer.release();
                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(linkSoundURL);
                mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
                // Returning true marks the error as handled, and the toast shows the what and
                // extra codes.
                mMediaPlayer.setOnErrorListener((player, what, extra) -> {
                    toastMessage("MediaPlayer error " + what + ", " + extra);
                    return true;
                });
                mMediaPlayer.prepareAsync();
            }, throwable -> toastMessage(throwable.getMessage()));
        } else {
            toastNoInternet();
        }
    }

    private void toastNoInternet() {
        toastMessage(getStringNoInternet());
    }

    private void openBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String path = request.getUrl().toString();
                return start(path);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return start(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each loaded page is shown from the top.
                view.scrollTo(0, 0);
            }

            // Returns true when this activity handles the URL, so the WebView does not load it.
            private boolean start(String url) {
                if (url.contains("mobile.php?search=") || url.contains("mobile/?search=")) {
                    try {
                        // For example, "mobile.php?search=hello%20world&nocache=1" decodes to
                        // "...search=hello world&nocache=1"; removing the nocache part and
                        // splitting on "=" gives "hello world". Only the text between the first
                        // and second "=" is used.
                        String word = URLDecoder.decode(url, "UTF-8")
                                .replace("&nocache=1", "")
                                .split("=")[1].trim();

                        // Reuses this activity's own intent with the word replaced and finishes
                        // the current screen, so the previous word's screen is not left on the
                        // back stack.
                        startActivity(getIntent().putExtra("word",word));
                        finish();
                    } catch (UnsupportedEncodingException e) {
                        // ignore
                    }
                    return true;
                } else if (url.contains("index.php?voice=") || url.contains(".mp3")) {
                    playSpeech(url);
                    return true;
                } else if (url.contains("/portal/contribute?wordlang") || url.contains("/?page=showphonemes&")) {
                    openBrowser(url);
                    return true;
                }

                // Any other URL is left for the WebView to load itself.
                return false;
            }
        };
    }

    private AdListener getAdsLoadListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The banner stays hidden until an ad actually loads, and is hidden again on
                // failure.
                showAds();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                hideAds();
            }
        };
    }

    // endregion

    // region Callback

    @Override
    public void toastTitle() {

        if (mParam != null) {
            String title = mParam.getTitle();
            // Only a non-empty title is shown as a toast.
            if (!title.isEmpty()) {
                Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // endregion

    // widget

    private AdView avBottom;
    private TextView tvResult;
    private SwipeRefreshLayout srlWeb;
    private WebView wvWord;
    private ProgressBar pbLoad;

    private ImageView ivShare;
    private ImageView ivListen;

}
