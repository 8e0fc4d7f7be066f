/*
 * Shows the meaning of a word in a WebView and lets the user move between words, mark favorites,
 * share, listen and search by voice. Words enter a stack held by MeanViewModel from the launch
 * intent, links in the page, the JavaScript bridge and the search bar. The stack observer searches
 * the top word, and the html observer hands the result to MeanParam, whose binding loads it into
 * the WebView. onCreate must bind the layout and create both view models before the views and
 * observers that use them are set up. A second stack observer, added on resume and removed on
 * pause, builds a text-to-speech engine for each word, and Back tries to pop the stack before
 * closing.
 */
package com.synera.dict.mean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.synera.dict.R;
import com.synera.dict.databinding.ActivityMeanBinding;
import com.synera.dict.fragment.SpeechDialog;
import com.synera.dict.pop.PopThaiActivity;
import com.synera.dict.utils.InternetUtils;
import com.synera.dict.view.IAutoCompleteText;
import com.synera.dict.view.search.BannerViewModel;
import com.synera.dict.view.search.SearchBarView;
import com.synera.dict.view.search.SearchBarViewObserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "NonConstantResourceId"})
public class MeanActivity
		extends AppCompatActivity
		implements MeanWebViewJavascriptInterface.Callback, SearchBarView.Callback,
				   SearchBarViewObserver.Contractor {
	public static final String KEY_WORD = "KEY_WORD";
	private MeanViewModel mViewModel;
	private BannerViewModel mBanner;
	private ActivityMeanBinding mBinding;
	private MediaPlayer mMediaPlayer;
	private Menu mMenu;
	private TextToSpeech mTextToSpeech;
	private Observer<List<String>> mSpeechObserver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mean);
		mBinding.setLifecycleOwner(this);
		initInstances(savedInstanceState);
		setupView();
		subscribe();
		getLifecycle().addObserver(new SearchBarViewObserver(this, getLifecycle(), this));
	}

	private void initInstances(Bundle savedInstanceState) {
		mViewModel = new ViewModelProvider(this).get(MeanViewModel.class);
		mBanner = new ViewModelProvider(this).get(BannerViewModel.class);
		mViewModel.offline.observe(this, bool -> {
			// After recreation the launch word is skipped, so only a first start pushes it.
			if (savedInstanceState != null) return;
			String word = null;
			final Intent intent = getIntent();
			if (intent != null) {
				word = intent.getStringExtra(KEY_WORD);
				// Without KEY_WORD, text selected in another app and sent through the process-text
				// action (API 23 and up) is used instead.
				if ((word == null) &&
					(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)) {
					final CharSequence info = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
					if (info != null)
						word = info.toString();
				}
			}
			// A missing or empty word pushes nothing and leaves the extras in place.
			if (word == null || word.isEmpty()) return;
			mViewModel.addWordToStack(word);
			// The handle emits again on each change of the settings, so the word is taken once.
			intent.removeExtra(KEY_WORD);
			intent.removeExtra(Intent.EXTRA_PROCESS_TEXT);
		});
	}

	private void setupView() {
		if (mBinding != null && mViewModel != null)
			mBinding.setParam(mViewModel.getParam());
		setupToolbar();
		setupSearchBar();
		setupWebView();
		setupPullToRefresh();
		setupAds();
		setupShare();
		setupListen();
	}

	private void setupToolbar() {
		if (mBinding != null) {
			setSupportActionBar(mBinding.toolbar);
			final ActionBar actionBar = getSupportActionBar();
			if (actionBar != null) {
				actionBar.setHomeButtonEnabled(true);
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setIcon(R.drawable.actionbar_space_between_icon_and_title);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_meaning, menu);
		// Kept for the favorite and stack observers, which must cope with it being null until the
		// menu is built.
		mMenu = menu;
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true consumes the item; false leaves it to default handling.
		switch (item.getItemId()) {
			case R.id.menuReload:
				if (InternetUtils.getInstance().isInternetConnected()) {
					if (mViewModel != null) {
						// Reload shows the loading state and searches again only when online;
						// offline, only a toast appears.
						mViewModel.setLoadVisibility(true);
						mViewModel.searchMeaning(true);
					}
				} else
					toastNoInternetConnection();
				return true;
			case R.id.favorite_word:
				// Toggles the favorite state; the star icon is then set by the isFavorite
				// observer, not here.
				final String word = mViewModel.getCurrentWord();
				if (word != null) {
					if (mViewModel.isFavorite())
						mViewModel.removeFromFavorite(word);
					else
						mViewModel.addToFavorite(word);
					return true;
				}
				// With no current word the item is not consumed.
				return false;
			case android.R.id.home:
				finish();
				return true;
			default:
				return false;
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Resets the star to outline; the stack observer calls this on each word change, so a new
		// word starts unmarked until isFavorite reports otherwise.
		if (menu != null) {
			final MenuItem item = menu.findItem(R.id.favorite_word);
			if (item != null)
				item.setIcon(R.drawable.star_outline);
		}
		return super.onPrepareOptionsMenu(menu);
	}

	private void setupSearchBar() {
		mBinding.search.setCallback(this);
	}

	private void setupWebView() {
		if (mBinding != null) {
			final WebSettings settings = mBinding.web.getSettings();
			settings.setJavaScriptEnabled(true);
			settings.setBuiltInZoomControls(true);
			settings.setDisplayZoomControls(false);
			settings.setDefaultTextEncodingName("utf-8");
			// Page script reaches openMeaningPage and openPopThaiPage through the object named
			// "Android".
			mBinding.web.addJavascriptInterface(new MeanWebViewJavascriptInterface(this), "Android");
			// Both overloads route through start; returning true stops the WebView from loading
			// the link itself, while false lets it navigate. The String overload serves older
			// platforms that do not call the request version.
			mBinding.web.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					final String url = request.getUrl().toString();
					return start(url);
				}

				@SuppressWarnings("deprecation")
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					return start(url);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					// Each loaded page opens at the top instead of keeping the last scroll
					// position.
					view.scrollTo(0, 0);
				}
			});
		}
		// Remote inspection of page content is turned on only in debuggable builds on API 19 and
		// above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
			((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)) {
			WebView.setWebContentsDebuggingEnabled(true);
		}
	}

	// Routes links clicked in the meaning page; returns true when the link was handled here.
	private boolean start(String url) {
		// Branches are tested in order and the first matching substring decides, so a link with
		// both "/search/" and ".mp3" plays audio. Example: ".../mobile.php?search=cat&nocache=1"
		// is decoded, the nocache flag removed, and split on "=", and "cat", the text between the
		// first and second "=", is pushed.
		if (url.contains("mobile.php?search=") || url.contains("mobile/?search=")) {
			try {
				final String text = URLDecoder.decode(url, "UTF-8");
				final String[] txt = text.replace("&nocache=1", "").split("=");
				if (txt.length > 1 && mViewModel != null)
					mViewModel.addWordToStack(txt[1].trim());
			} catch (UnsupportedEncodingException e) {
			}
			// Such links are consumed even when decoding fails or no word follows the "=".
			return true;
		} else if (url.contains("index.php?voice=") || url.contains(".mp3")) {
			playSpeech(url);
			return true;
		} else if (url.contains("/portal/contribute?wordlang") || url.contains("/?page=showphonemes&")) {
			openBrowser(url);
			return true;
		} else if (url.contains("/search/")) {
			if (mViewModel != null) {
				// Example: ".../search/cat%20food" gives "cat%20food", decoded to "cat food"; if
				// decoding throws, the raw segment is pushed.
				final String value = url.substring(url.lastIndexOf("/") + 1);
				String word = null;
				try {
					word = URLDecoder.decode(value, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				mViewModel.addWordToStack(word != null ? word : value);
			}
			return true;
		} else if (url.contains("mode=popthai")) {
			Timber.d("url is \"%s\"", url);

			final Uri uri = Uri.parse(url);
			Timber.d("parse to uri");

			// getQueryParameter decodes the value and returns null when "search" is absent, so the
			// sentence extra may be null.
			final String sentence = uri.getQueryParameter("search");
			Timber.d("get sentence from \"search\" parameter");
			Timber.d("sentence is \"%s\"", sentence);

			// This path reports 4 to the analytics call, while openPopThaiPage reports 3.
			PopThaiActivity.Companion.analytics(4, sentence);

			final Intent i = new Intent(this, PopThaiActivity.class);
			i.putExtra("SENTENCE", sentence);

			Timber.d("go to pop thai");
			startActivity(i);

			return true;
		} else if (url.contains("/blog/")) {
			openBrowser(url);
			return true;
		}
		// Any other link is left to the WebView to load.
		return false;
	}

	private void setupPullToRefresh() {
		if (mBinding != null) {
			mBinding.refresh.setColorSchemeResources(R.color.theme,
													 R.color.theme_lite,
													 R.color.theme_transparent,
													 android.R.color.white);
			mBinding.refresh.setOnRefreshListener(() -> {
				if (mViewModel != null) {
					// Unlike the menu reload, pull-to-refresh does not check the connection and
					// searches the current word through search rather than searchMeaning.
					mViewModel.setRefreshVisibility(true);
					mViewModel.search(mViewModel.getCurrentWord());
				}
			});
		}
	}

	private void setupAds() {
		// The banner is built in code; its listener records success or failure in the banner view
		// model's loaded value.
		final AdView adView = new AdView(this);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				mBanner.getLoaded().setValue(true);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				mBanner.getLoaded().setValue(false);
				super.onAdFailedToLoad(error);
			}
		});
		mBinding.ads.addView(adView);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Unit id and size are set before loadAd, which the ads library requires.
		adView.setAdSize(getAdSize());
		adView.loadAd(new AdRequest.Builder().build());
	}

	@NonNull
	private AdSize getAdSize() {
		final Display display = getWindowManager().getDefaultDisplay();
		final DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		final float density = outMetrics.density;
		final float adWidthPixels = outMetrics.widthPixels;
		// The adaptive banner takes its width in dp: for example, 1080 px at density 2.625 gives
		// 411.4, truncated to 411.
		final int adWidth = (int) (adWidthPixels / density);

		return AdSize
				.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	private void setupShare() {
		if (mBinding != null)
			mBinding.share.setOnClickListener(v -> {
				if (mViewModel != null) {
					mViewModel.setAnalyticEvent(getString(R.string.category_button),
												getString(R.string.label_button_share));
					String word = mViewModel.getCurrentWord();
					if (word != null && !word.isEmpty()) {
						// The shared text is a web link built from the encoded current word;
						// nothing is shared when there is no word.
						word = "https://dict.synera.com/search/" + mViewModel.getEncodeWord(word);
						ShareCompat.IntentBuilder.from(this).setType("text/plain").setText(word).startChooser();
					}
				}
			});
	}

	private void setupListen() {
		if (mBinding != null)
			mBinding.listen.setOnClickListener(v -> {
				if (mViewModel != null) {
					mViewModel.setAnalyticEvent(getString(R.string.category_button),
												getString(R.string.label_button_speak));
					// Google voice plays a remote audio URL for the encoded word and its language;
					// otherwise the engine speaks the raw word, and QUEUE_FLUSH drops any speech
					// still queued.
					if (mViewModel.isGoogleVoice()) {
						final String word = mViewModel.getEncodeWord(mViewModel.getCurrentWord());
						playSpeech(mViewModel.getGoogleTranslateUrl(word, mViewModel.getWordLang()));
					} else
						mTextToSpeech.speak(mViewModel.getCurrentWord(), TextToSpeech.QUEUE_FLUSH, null);
				}
			});
	}

	private void subscribe() {
		mViewModel.mWordStack.observe(this, stack -> {
			// Every push or pop of the stack reloads the top word, fills the search bar without
			// the clicked flag and resets the favorite icon.
			mViewModel.setLoadVisibility(true);
			final String word = mViewModel.getLastWord(stack);
			mViewModel.search(word);
			setTextToSearchBar(word, false);
			onPrepareOptionsMenu(mMenu);
		});
		mViewModel.html.observe(this, html -> {
			mViewModel.getParam().setHTML(html);
			// Scrolled to the top as soon as new HTML arrives, before onPageFinished does it
			// again.
			mBinding.web.scrollTo(0, 0);
		});
		mViewModel.isFavorite.observe(this, isFavorite -> {
			// Skipped while the menu is not yet built.
			if (mMenu != null) {
				final MenuItem item = mMenu.findItem(R.id.favorite_word);
				if (item != null) {
					final int icon = isFavorite ? R.drawable.star : R.drawable.star_outline;
					item.setIcon(icon);
				}
			}
		});
		mBanner.getVisibility().observe(this, visibility -> {
			int v = View.GONE;
			// A null visibility hides the ad container.
			if (visibility != null)
				v = visibility;
			mBinding.ads.setVisibility(v);
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is the one startSpeech uses; since it asks for one result, the first
		// match is put in the search bar with the clicked flag set.
		if (requestCode == 0) {
			if (resultCode == Activity.RESULT_OK) {
				final List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				if (!matches.isEmpty())
					setTextToSearchBar(matches.get(0), true);
			}
		} else
			super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mViewModel != null)
			subscribeSpeech();
		mBanner.onResume("banner_ads_meaning_enabled");
	}

	private void subscribeSpeech() {
		if (mViewModel != null)
			mViewModel.getWordStack().observe(this, mSpeechObserver = stack -> {
				final String word = mViewModel.getLastWord(stack);
				setupSpeech(word);
			});
	}

	@Override
	protected void onPause() {
		// onResume observes the stack again, which builds the engine anew.
		if (mSpeechObserver != null)
			mViewModel.getWordStack().removeObserver(mSpeechObserver);
		// stop ends any speech in progress before shutdown frees the engine.
		if (mTextToSpeech != null) {
			mTextToSpeech.stop();
			mTextToSpeech.shutdown();
		}
		releaseSpeechPlayer();
		if (mViewModel != null)
			mViewModel.setPause(true);
		super.onPause();
	}

	private void setIconFavorite(MenuItem item) {
		if (item != null)
			item.setIcon(R.drawable.star);
	}

	private void setIconNotFavorite(MenuItem item) {
		if (item != null)
			item.setIcon(R.drawable.star_outline);
	}

	private void openBrowser(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void openMeaningPage(String word) {
		// Called by the page script through the JavaScript bridge; pushes the word just like a
		// clicked link.
		mViewModel.addWordToStack(word);
	}

	@Override
	public void openPopThaiPage(String sentence) {
		PopThaiActivity.Companion.analytics(3, sentence);

		final Intent i = new Intent(this, PopThaiActivity.class);
		i.putExtra("SENTENCE", sentence);
		startActivity(i);
	}

	// A new engine is built per word, and the previous one is shut down. The listen button stays
	// off when no language can be detected from the word's characters, and a failed engine start
	// falls back to Google voice.
	private void setupSpeech(final String word) {
		if (word == null || word.isEmpty()) return;
		// The old engine is shut down before a new one is made, so only one stays alive.
		if (mTextToSpeech != null)
			mTextToSpeech.shutdown();
		mTextToSpeech = new TextToSpeech(this, status -> {
			if (mViewModel == null) return;
			// The language check runs before the status check, so a word with no detected language
			// disables listening even when the engine started.
			final String lang = mViewModel.getLangByUnicode(word);
			if (lang == null || lang.isEmpty()) {
				mViewModel.setEnableListenButton(false);
				return;
			}
			mViewModel.setEnableListenButton(true);
			if (status == TextToSpeech.SUCCESS) {
				// setLanguage returns an availability code, negative for missing data or an
				// unsupported language, and the view model turns it into the Google voice choice.
				final int available = mTextToSpeech.setLanguage(mViewModel.getLanguageTextToSpeech(lang));
				mViewModel.setupWordLang(lang, mViewModel.isGoogleVoice(available));
			} else {
				mViewModel.setupWordLang(lang, true);
				mViewModel.setGoogleVoice(true);
			}
		});
	}

	private void playSpeech(final String url) {
		if (InternetUtils.getInstance().isInternetConnected()) {
			// The previous player is released first, so a new clip replaces any clip still
			// playing.
			releaseSpeechPlayer();
			mMediaPlayer = new MediaPlayer();
			try {
				mMediaPlayer.setDataSource(url);
				// prepare is synchronous, so start follows only once the stream is ready; an
				// IOException leaves nothing playing and shows no message.
				mMediaPlayer.prepare();
				mMediaPlayer.start();
			} catch (IOException e) {
			}
		} else
			toastNoInternetConnection();

	}

	private void toastNoInternetConnection() {
		Toast.makeText(this, R.string.error_no_internet, Toast.LENGTH_SHORT).show();
	}

	private void releaseSpeechPlayer() {
		if (mMediaPlayer != null)
			mMediaPlayer.release();
	}

	private void setTextToSearchBar(String word, boolean clicked) {
		// Null or empty words never reach the search bar.
		if (word != null && !word.isEmpty() && mBinding != null)
			mBinding.search.setText(word, clicked);
	}

	@Override
	public void onBackPressed() {
		if (mViewModel != null) {
			// Back first pops the word stack; only when removeWordFromStack reports false does the
			// activity close.
			if (!mViewModel.removeWordFromStack())
				finish();
		} else
			finish();
	}

	private void startSpeech(String language) {
		try {
			// A missing recognizer throws ActivityNotFoundException, shown as a toast with its
			// message.
			final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			final String pkg = getPackageName();
			intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, pkg);
			// The language comes from SpeechDialog; results return to onActivityResult under
			// request code 0.
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
							RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
			intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException a) {
			Toast.makeText(this, a.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void search(String url) {
		// Search bar requests go through the same routing as page links, so a URL matching no
		// branch does nothing here.
		start(url);
	}

	@Override
	public void openSpeechPage() {
		if (mViewModel != null)
			mViewModel.setAnalyticEvent(getString(R.string.category_button),
										getString(R.string.label_button_voice_search));

		final Function1<String, Unit> callback = language -> {
			startSpeech(language);
			// Returning null satisfies the Kotlin Unit return type from Java.
			return null;
		};
		new SpeechDialog(callback).show(getSupportFragmentManager(), null);
	}

	@Override
	public IAutoCompleteText view() {
		// Hands the search bar's text field to SearchBarViewObserver, which was given this
		// activity as its contractor.
		return (IAutoCompleteText) mBinding.search.findViewById(R.id.search_auto_complete_text);
	}

	@Override
	public void focus(boolean hasFocus) {
		// Search bar focus is forwarded to the banner view model.
		mBanner.getFocused().setValue(hasFocus);
	}
}
