// Stand-in for OtpTextView (in.aabhasjindal.otptextview), which no registry serves: one numeric EditText.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpTextView extends EditText {

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /** The code typed so far. */
    public String getOTP() {
        return getText().toString();
    }
}
