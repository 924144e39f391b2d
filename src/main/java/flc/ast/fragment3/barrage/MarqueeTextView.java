package flc.ast.fragment3.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that runs from the right edge out past the left edge, over and over. Each run
 * takes the duration set by setRndDuration. pauseScroll stops the text where it is and startScroll
 * goes on from there; a new text starts again from the right edge.
 */
public class MarqueeTextView extends AppCompatTextView {
    /**
     * Marks that no position is saved; scrollFrom turns it into -width, which puts the text just
     * past the right edge.
     */
    private static final int FROM_RIGHT = Integer.MIN_VALUE;

    private Scroller mScroller;
    private int mRndDuration = 8000;
    private int mXPaused = FROM_RIGHT;
    /**
     * Starts paused, so nothing moves until startScroll.
     */
    private boolean mPaused = true;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One unellipsized line keeps the whole text drawn, so measureText gives the width that
        // has to scroll by.
        setSingleLine();
        setEllipsize(null);
        setGravity(Gravity.CENTER_VERTICAL);
        mScroller = new Scroller(context, new LinearInterpolator());
        setScroller(mScroller);
    }

    /**
     * Time in ms for the text to cross the view once; takes effect on the next startScroll.
     */
    public void setRndDuration(int duration) {
        mRndDuration = duration;
    }

    public void startScroll() {
        // Cleared before scrollFrom so that, if the view has no width yet, onSizeChanged starts
        // the run.
        mPaused = false;
        scrollFrom(mXPaused);
        mXPaused = FROM_RIGHT;
    }

    public void pauseScroll() {
        // A second pause keeps the first saved position instead of overwriting it.
        if (mPaused) {
            return;
        }
        mPaused = true;
        mScroller.forceFinished(true);
        mXPaused = getScrollX();
    }

    private void scrollFrom(int x) {
        int width = getWidth();
        if (width == 0) {
            // Not laid out yet: onSizeChanged starts it.
            return;
        }
        int textWidth = (int) getPaint().measureText(getText().toString());
        int start = x == FROM_RIGHT ? -width : x;
        // The run ends when scrollX reaches textWidth, where the text has passed the left edge.
        int distance = textWidth - start;
        // Keeps the speed constant. With width 300 and text 500, 800 px take the whole
        // mRndDuration; resuming at x 100 covers 400 px in half of it. The long product avoids int
        // overflow.
        mScroller.startScroll(start, 0, distance, 0, (int) ((long) mRndDuration * distance / (width + textWidth)));
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        mXPaused = FROM_RIGHT;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mPaused) {
            scrollFrom(FROM_RIGHT);
        }
    }

    @Override
    public void computeScroll() {
        // TextView's computeScroll moves scrollX along the scroller set in the constructor.
        super.computeScroll();
        // A finished run starts the next one from the right edge.
        if (!mPaused && mScroller.isFinished()) {
            scrollFrom(FROM_RIGHT);
        }
    }
}
