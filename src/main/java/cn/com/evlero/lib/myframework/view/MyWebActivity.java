/*
 * BaseActivity.onCreate calls initToolbar, which finds the title and back views, before this
 * onCreate sets up the WebView, so mTitle is ready when the first page title arrives.
 */
package cn.com.evlero.lib.myframework.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dordanor.steelfliggy.R;

import cn.com.evlero.lib.myframework.base.BaseActivity;

/**
 * Shows the page at the Intent_Url extra in a WebView under the shared toolbar; the title is the
 * page's title, and the back arrow closes the screen.
 */
public class MyWebActivity extends BaseActivity {

    /**
     * Callers put the page address under this key.
     */
    public static final String Intent_Url = "url";

    private TextView mTitle;

    @Override
    public boolean initToolbar() {
        ((Toolbar) findViewById(R.id.toolbar)).setContentInsetsAbsolute(0, 0);
        // Looked up with findViewById; the class has no @BindView fields.
        mTitle = (TextView) findViewById(R.id.mTitle);
        findViewById(R.id.mLeftImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        return false;
    }

    @Override
    public int setInflateId() {
        return R.layout.activity_my_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = (WebView) findViewById(R.id.webView);
        // A WebViewClient makes links open in this WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called with each page's title as it loads, so the text changes as the user
                // follows links.
                mTitle.setText(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra(Intent_Url));
    }
}
