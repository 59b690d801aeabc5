/*
 * Shows the sign-up form inside the startup activity and sends a signup request with the name,
 * e-mail, password and, if given, an invitation code. On success the e-mail is stored through
 * Utils.signIn and the intro tour starts in place of the startup screens; the end of the tour then
 * opens the main screen. Any refusal shows one general sign-up error.
 */
package com.daltazo.givy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.daltazo.givy.R;
import com.daltazo.givy.activities.ActivityIntro;
import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.models.ItemUser;
import com.daltazo.givy.utils.Utils;

/*
The Signup Fragment: name, e-mail, password and an optional invitation code, then the intro tour.
 */
public class FragmentSignup extends Fragment implements View.OnClickListener {

    private EditText mName;
    private EditText mEmail;
    private EditText mPassword;
    private EditText mInvitationCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_signup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mName = (EditText) view.findViewById(R.id.signup_name);
        mEmail = (EditText) view.findViewById(R.id.signup_email);
        mPassword = (EditText) view.findViewById(R.id.signup_password);
        mInvitationCode = (EditText) view.findViewById(R.id.signup_invitation_code);
        view.findViewById(R.id.signup_button).setOnClickListener(this);
        ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerAnimation(view, 1);
    }

    @Override
    public void onClick(View view) {
        // The name, e-mail and code are trimmed, while the password is kept as typed.
        String name = mName.getText().toString().trim();
        final String email = mEmail.getText().toString().trim();
        String password = mPassword.getText().toString();
        String invitationCode = mInvitationCode.getText().toString().trim();
        // The name, e-mail and password are required, but the invitation code may be empty.
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            Utils.showMessage(getActivity(), getString(R.string.error_empty_field));
            return;
        }

        ItemUser user = new ItemUser();
        user.setUser_name(name);
        user.setUser_email(email);
        user.setUser_password(password);
        ItemRequest request = Utils.newRequest(getActivity(), "signup");
        request.setUser(user);
        // The code is set on the request only when something was typed, so an empty code leaves
        // that field unset rather than sending an empty string.
        if (!invitationCode.isEmpty()) {
            request.setUser_invited_by_code(invitationCode);
        }

        Utils.getAPI(getActivity()).mAPIRequest(request).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                if (response.hasSuccess()) {
                    // email is final so this callback can use it. The host activity is finished,
                    // so Back from the tour does not come here.
                    Utils.signIn(getActivity(), email, ActivityIntro.class);
                } else {
                    Utils.showMessage(getActivity(), getString(R.string.error_signup));
                }
            }
        });
    }
}
