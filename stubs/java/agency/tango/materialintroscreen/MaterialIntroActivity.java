/*
Stand-in for the intro-screen library's activity (the library isn't served): shows the added slides one
at a time in their colours; Next moves on only when the slide allows it, and after the last slide the
tour ends with onFinish().
 */
package agency.tango.materialintroscreen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class MaterialIntroActivity extends FragmentActivity {

    private final List<SlideFragment> mSlides = new ArrayList<>();
    private int mPosition;
    private LinearLayout mRoot;
    private FrameLayout mContainer;
    private Button mNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContainer = new FrameLayout(this);
        mContainer.setId(View.generateViewId());
        mNext = new Button(this);
        mNext.setId(android.R.id.button1);
        mNext.setText("Next");
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        mRoot = new LinearLayout(this);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.addView(mContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mRoot.addView(mNext);
        setContentView(mRoot);
    }

    public void addSlide(SlideFragment slide) {
        mSlides.add(slide);
        if (mSlides.size() == 1) {
            show(0);
        }
    }

    private void show(int position) {
        mPosition = position;
        SlideFragment slide = mSlides.get(position);
        getSupportFragmentManager().beginTransaction().replace(mContainer.getId(), slide).commit();
        mRoot.setBackgroundColor(getResources().getColor(slide.backgroundColor()));
        mNext.setBackgroundColor(getResources().getColor(slide.buttonsColor()));
    }

    /**
     * Next is the only way to change slides here. The library's own activity shows its slides in a
     * swipeable pager, while this stub cannot be swiped past a slide.
     */
    private void next() {
        SlideFragment slide = mSlides.get(mPosition);
        if (!slide.canMoveFurther()) {
            Toast.makeText(this, slide.cantMoveFurtherErrorMessage(), Toast.LENGTH_SHORT).show();
        } else if (mPosition == mSlides.size() - 1) {
            onFinish();
        } else {
            show(mPosition + 1);
        }
    }

    // The tour has ended.
    public void onFinish() {
        finish();
    }
}
