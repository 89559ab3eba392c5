// Stand-in for the Cognito hosted sign-in page and the outside identity provider behind it (see Auth): the
// provider's account is typed in (e-mail, first and last name). "Continue" returns to the sign-in redirect
// with an authorization code, or with Cognito's "attributes required: [email]" error when no e-mail is given;
// "Cancel" or back returns RESULT_CANCELED.
package com.amazonaws.mobileconnectors.cognitoauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amazonaws.services.cognitoidentityprovider.InMemoryCognitoIdentityProvider;

public class HostedSignInActivity extends Activity {
    static final String EXTRA_IDENTITY_PROVIDER = "identity_provider";
    static final String EXTRA_REDIRECT = "redirect";
    /**
     * Auth adds this extra when a browser package is set, but this page never reads it, so the
     * package chooses nothing here, unlike the SDK, which opens the hosted pages through that
     * browser's Custom Tabs.
     */
    static final String EXTRA_BROWSER_PACKAGE = "browser_package";

    private EditText email;
    private EditText givenName;
    private EditText familyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String provider = getIntent().getStringExtra(EXTRA_IDENTITY_PROVIDER);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Sign in with " + provider);
        layout.addView(title);
        email = field(layout, "E-mail", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        givenName = field(layout, "First name", InputType.TYPE_CLASS_TEXT);
        familyName = field(layout, "Last name", InputType.TYPE_CLASS_TEXT);
        Button proceed = new Button(this);
        proceed.setText("Continue");
        proceed.setOnClickListener(v -> signIn(provider));
        layout.addView(proceed);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancel);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        layout.addView(field);
        return field;
    }

    private void signIn(String provider) {
        Uri.Builder redirect = Uri.parse(getIntent().getStringExtra(EXTRA_REDIRECT)).buildUpon();
        String address = email.getText().toString().trim();
        if (address.isEmpty()) {
            redirect.appendQueryParameter("error", "invalid_request")
                    .appendQueryParameter("error_description", "attributes required: [email]");
        } else {
            String code = InMemoryCognitoIdentityProvider.federatedSignIn(provider, address,
                    givenName.getText().toString().trim(), familyName.getText().toString().trim());
            redirect.appendQueryParameter("code", code);
        }
        setResult(RESULT_OK, new Intent().setData(redirect.build()));
        finish();
    }
}
