/*
 * Shows a single e-mail field inside the startup activity and, when the button is pressed, sends a
 * reset request carrying only that e-mail. Either reply is shown as a message and the user stays
 * on this screen. Leaving is handled by the activity's Back handling.
 */
package com.daltazo.givy.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.daltazo.givy.R;
import com.daltazo.givy.activities.ActivityStartup;
import com.daltazo.givy.models.ItemRequest;
import com.daltazo.givy.models.ItemResponse;
import com.daltazo.givy.models.ItemUser;
import com.daltazo.givy.utils.Utils;

/*
The Reset Password Fragment: asks the backend to reset the password of an e-mail.
 */
public class FragmentResetPassword extends Fragment implements View.OnClickListener {

    private EditText mEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reset_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmail = (EditText) view.findViewById(R.id.reset_email);
        view.findViewById(R.id.reset_button).setOnClickListener(this);
        ActivityStartup.mStartupFragmentSwitchInterfaceInstance.triggerAnimation(view, 1);
    }

    @Override
    public void onClick(View view) {
        String email = mEmail.getText().toString().trim();
        // A blank or all-space entry is trimmed to empty and never reaches the backend.
        if (email.isEmpty()) {
            Utils.showMessage(getActivity(), getString(R.string.error_empty_field));
            return;
        }

        ItemUser user = new ItemUser();
        user.setUser_email(email);
        // The user carries only the e-mail; the name and password stay unset.
        ItemRequest request = Utils.newRequest(getActivity(), "reset");
        request.setUser(user);

        Utils.getAPI(getActivity()).mAPIRequest(request).enqueue(new Utils.APICallback(this) {
            @Override
            protected void onAnswer(ItemResponse response) {
                // Success and refusal each get their own message. A failed call is handled by the
                // callback's connection message instead.
                Utils.showMessage(getActivity(), getString(response.hasSuccess() ? R.string.reset_sent : R.string.error_reset));
            }
        });
    }
}
