/*
 * Shows the login form inside the startup activity and, when the button is pressed, sends a login
 * request to the backend. The reply is sorted three ways: a refused login, a banned user, or
 * success. Success stores the e-mail through Utils.signIn and moves to the main screen while
 * closing the startup screens.
 */
package com.daltazo.givy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.daltazo.givy.R;
import com.daltazo.givy.activities.ActivityMain;
import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.models.ItemUser;
import com.daltazo.givy.utils.Utils;

/*
The Login Fragment: e-mail and password, then the main screen.
 */
public class FragmentLogin extends Fragment implements View.OnClickListener {

    private EditText mEmail;
    private EditText mPassword;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmail = (EditText) view.findViewById(R.id.login_email);
        mPassword = (EditText) view.findViewById(R.id.login_password);
        view.findViewById(R.id.login_button).setOnClickListener(this);
        // Fades the whole form in over one second through the startup activity.
        ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerAnimation(view, 1);
    }

    @Override
    public void onClick(View view) {
        // The e-mail is trimmed but the password is kept as typed, so spaces count as part of it.
        // email is final because the callback below uses it.
        final String email = mEmail.getText().toString().trim();
        String password = mPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            Utils.showMessage(getActivity(), getString(R.string.error_empty_field));
            return;
        }

        ItemUser user = new ItemUser();
        user.setUser_email(email);
        user.setUser_password(password);
        ItemRequest request = Utils.newRequest(getActivity(), "login");
        request.setUser(user);

        // The callback runs onAnswer only while this fragment is still added, so getActivity is
        // not null inside it.
        Utils.getAPI(getActivity()).mAPIRequest(request).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                if (!response.hasSuccess()) {
                    Utils.showMessage(getActivity(), getString(R.string.error_login));
                } else if (!response.isUserSafe()) {
                    // A banned user sees the reason and stays on this screen.
                    Utils.showMessage(getActivity(), getString(R.string.error_banned, response.getBan_reason()));
                } else {
                    // Stores the e-mail, starts the main screen and finishes the host activity, so
                    // Back does not return here.
                    Utils.signIn(getActivity(), email, ActivityMain.class);
                }
            }
        });
    }
}
