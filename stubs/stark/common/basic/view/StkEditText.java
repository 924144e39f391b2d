// Stand-in for the app maker's framework edit text (outside code, no registry serves it).
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {

    public StkEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
