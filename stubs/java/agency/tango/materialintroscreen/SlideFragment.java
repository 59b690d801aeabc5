/*
Stand-in for the intro-screen library's slide (the library isn't served): a support Fragment with the
members that the app's slides override.
 */
package agency.tango.materialintroscreen;

import android.support.v4.app.Fragment;

public class SlideFragment extends Fragment {

    public boolean canMoveFurther() {
        return true;
    }

    public String cantMoveFurtherErrorMessage() {
        return "You can't move further yet.";
    }

    public int backgroundColor() {
        return android.R.color.white;
    }

    public int buttonsColor() {
        return android.R.color.black;
    }
}
