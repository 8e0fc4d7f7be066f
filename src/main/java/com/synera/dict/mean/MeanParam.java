/*
 * Holds the bindable state of the meaning screen. Each setter stores its value and notifies the
 * matching BR id so bound views refresh, and the two static binding adapters apply the HTML to a
 * WebView and the refresh flag to a SwipeRefreshLayout.
 */
package com.synera.dict.mean;

import android.webkit.WebView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.synera.dict.BR;

public class MeanParam extends BaseObservable {
	private boolean load;
	private boolean ads;
	private String html;
	private boolean refresh;
	private String word;
	private boolean listen;

	@Bindable
	public String getHTML() {
		return html;
	}

	public void setHTML(String html) {
		this.html = html;
		// The getter name getHTML yields the generated id hTML.
		notifyPropertyChanged(BR.hTML);
	}

	@BindingAdapter({"android:setHTML"})
	public static void setHTML(WebView webView, String html) {
		// With a null base URL the page gets about:blank as its base, and the text is read as
		// UTF-8.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}

	@Bindable
	public boolean isLoad() {
		return load;
	}

	public void setLoad(boolean load) {
		this.load = load;
		notifyPropertyChanged(BR.load);
	}

	@Bindable
	public boolean isAds() {
		return ads;
	}

	public void setAds(boolean ads) {
		this.ads = ads;
		notifyPropertyChanged(BR.ads);
	}

	@Bindable
	public boolean isRefresh() {
		return refresh;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
		notifyPropertyChanged(BR.refresh);
	}

	@BindingAdapter({"android:setRefresh"})
	public static void setRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean visible) {
		// Shows or hides the pull-to-refresh spinner from the bound flag.
		swipeRefreshLayout.setRefreshing(visible);
	}

	@Bindable
	public String getWord() {
		// Returns "" instead of null, so bound views never receive null.
		return word == null ? "" : word;
	}

	public void setWord(String word) {
		this.word = word;
		notifyPropertyChanged(BR.word);
	}

	@Bindable
	public boolean isListen() {
		return listen;
	}

	public void setListen(boolean listen) {
		this.listen = listen;
		notifyPropertyChanged(BR.listen);
	}
}
