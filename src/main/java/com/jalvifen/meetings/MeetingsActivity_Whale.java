/*
 * Runs an OAuth authorization-code sign-in inside a WebView. It builds the authorize URL with a
 * freshly generated random state value, loads it, and intercepts navigation to the redirect
 * address. On redirect it checks the returned state against the one sent, exchanges the code
 * through MeetingsApp, fetches the user's info into MeetingsApp's static fields, and ends with
 * result 1 on success or 2 on any failure. An exception while building or loading the URL is only
 * printed, and the WebView is left without a page.
 */
package com.jalvifen.meetings;

import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;

public class MeetingsActivity_Whale extends MeetingsBaseActivity
{
    /**
     * One generator is shared by every state value; nextInt(16) yields one hex digit per call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    public WhaleLoginBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = WhaleLoginBinding.inflate(getLayoutInflater());
        binding.setViewmodel(MeetingsViewModel.getViewModel());
        setContentView(binding.getRoot());

        try
        {
            // Declared final so the WebViewClient below can compare the redirect's state with it;
            // a mismatch takes the failure path.
            final String strSentState = getUniqState();
            String url = "https://auth.whalespace.io/oauth2/v1/authorize?response_type=code&client_id=YOUR_WHALESPACE_CLIENT_ID" +
                    "&redirect_uri=" + URLEncoder.encode("https://redirect.example/redirect", "UTF-8") +
                    "&state=" + URLEncoder.encode(strSentState, "UTF-8");

            binding.webView.setWebViewClient(new WebViewClient() {
                // Only URLs with the redirect prefix are intercepted, and every other URL returns
                // false and loads normally. Returning true after finish() keeps the WebView from
                // loading the redirect address itself.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if(request.getUrl().toString().startsWith("https://redirect.example/redirect"))
                    {
                        String strToken = request.getUrl().getQueryParameter("code");
                        String strState = request.getUrl().getQueryParameter("state");
					    // The && short-circuits, so the code is exchanged only after the state
					    // matches.
					    if( strSentState.equals(strState) && MeetingsApp.getTokenByWhale(strToken) == MeetingsApp.CXEL_RESULT.SUCCESS )
                        {
                            HashMap<String,Object> myInfoMap = new HashMap<String, Object>();
						    if( MeetingsApp.getMyInfo(myInfoMap) == MeetingsApp.CXEL_RESULT.SUCCESS )
                            {
                                MeetingsApp.m_bSnsUser = false;
                                MeetingsApp.m_strUserId = (String)myInfoMap.get("email");
                                MeetingsApp.m_strPassword = (String)myInfoMap.get("email");
                                // Results 1 and 2 equal ACTIVITY_RESULT_FINISH and
                                // ACTIVITY_RESULT_FINISH_NOANIM, so a caller that keeps the base
                                // onActivityResult also finishes, without animation on failure.
                                setResult(1);
                                finish();
                                return true;
                            }
                        }
                        setResult(2);
                        finish();
                        return true;
                    }
                    return false;
                }
            });

            WebSettings webSettings = binding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            binding.webView.loadUrl(url);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills a UUID-version-4-shaped template. Each x becomes a random hex digit and the 4 stays
     * literal. The y becomes 8, 9, a or b by keeping the low two bits of a random digit and
     * setting bit 3: 13 & 0x03 = 1, and 1 | 0x08 = 9, giving "9".
     */
    private String getUniqState()
    {
        String template = "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx";

        StringBuilder sb = new StringBuilder();
        for(int i = 0;  i < template.length(); i++)
        {
            char tc = template.charAt(i);
            if( tc == 'x' )
            {
                sb.append(randomHexString());
            }
            else if( tc == 'y' )
            {
                int y = randomHex();
                y = (y & 0x03) | 0x08;
                sb.append(hexToString(y));
            }
            else
            {
                sb.append(tc);
            }
        }

        return sb.toString();
    }

    private int randomHex()
    {
        return RANDOM.nextInt(16);
    }

    private String hexToString(int nHex)
    {
        // %x prints lowercase without padding; inputs here are 0 to 15, so the result is always
        // one character.
        return String.format("%x", nHex);
    }

    private String randomHexString()
    {
        return hexToString(randomHex());
    }
}
