/*
 * A one-line text input layout that binds its child views once inflation finishes and then reports
 * typing to a single optional Listener. onFinishInflate creates the view binding and attaches a
 * TextWatcher that passes on the full text after each edit. Every public method that touches the
 * field goes through that binding, so they depend on onFinishInflate having run first. setMode
 * switches the keyboard type, text and underline colors and cursor drawable, and for the text
 * modes it also sets whether characters are masked. Focus listeners are sent to the inner field
 * instead of the layout.
 */
package app.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.R;
import app.databinding.FragmentWidgetInputBinding;

import com.sysarel.customcomponents.extension.EditTextKt;

@Deprecated
public class WidgetInputOneLine extends RelativeLayout {

    /*
        CONSTANTS
     */

    protected static final int NO_PLACEHOLDER = 0;

    /*
        ENUMS
     */

    public enum InputMode {EMAIL, PASSWORD, NUMBER, NUMBER_QR}

    /*
        CO-OBJECTS
     */

    public interface Listener {
        /**
         * Receives the whole current text after every edit, including text set through setInput,
         * not just the changed range.
         */
        void onInputChanged(String value);
    }

    /*
        INNER ATTRIBUTES
     */

    /**
     * Binding holding Views
     */
    private FragmentWidgetInputBinding binding;

    /**
     * Null until setListener is called; the TextWatcher checks for null, so earlier edits are
     * simply not reported.
     */
    private Listener listener;

    /*
        CONSTRUCTORS
     */

    public WidgetInputOneLine(Context context) {
        // Passes null attributes on; binding is still set only in onFinishInflate.
        this(context, null);
    }

    public WidgetInputOneLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /*
        PUBLIC METHODS
     */

    public String getInput() {
        // Converts the field's Editable to a String; an empty field gives an empty string.
        return binding.inputField.getText().toString();
    }

    public void setInput(String value) {
        binding.inputField.setText(value);
    }

    public void setIcon(@DrawableRes int resource) {
        binding.inputIcon.setImageResource(resource);
    }

    public void setPlaceholder(@StringRes int resource) {
        // A resource id of 0 clears the hint to empty text instead of looking up resource 0.
        if (resource == NO_PLACEHOLDER) {
            binding.inputField.setHint("");
        } else {
            binding.inputField.setHint(resource);
        }
    }

    public void setMode(InputMode mode) {
        final int colorMiddleground = ContextCompat.getColor(getContext(), R.color.middleground_primary);
        final int colorForeground = ContextCompat.getColor(getContext(), R.color.foreground_secondary);

        // Switching on a null mode throws NullPointerException, since a Java switch over an enum
        // dereferences it.
        switch (mode) {

            case EMAIL:
                EditTextKt.setCursorDrawable(binding.inputField, R.drawable.image_text_cursor_secondary);
                binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                binding.inputField.setTextColor(colorForeground);
                // Hides nothing, so a field that was in PASSWORD mode shows its characters again.
                binding.inputField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.inputLine.setBackgroundColor(colorForeground);
                break;

            case PASSWORD:
                EditTextKt.setCursorDrawable(binding.inputField, R.drawable.image_text_cursor_secondary);
                // The visible-password input type is paired with PasswordTransformationMethod, so
                // characters are still masked on screen.
                binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.inputField.setTextColor(colorForeground);
                binding.inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.inputLine.setBackgroundColor(colorForeground);
                break;

            // The number modes set no transformation method, so whichever one an earlier mode set
            // stays in effect.
            case NUMBER:
                EditTextKt.setCursorDrawable(binding.inputField, R.drawable.image_text_cursor_secondary);
                binding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.inputField.setTextColor(colorForeground);
                binding.inputLine.setBackgroundColor(colorForeground);
                break;

            // Same input type as NUMBER; only the cursor drawable and the text and underline
            // colors differ, using the middleground color.
            case NUMBER_QR:
                EditTextKt.setCursorDrawable(binding.inputField, R.drawable.image_text_cursor_middleground);
                binding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.inputField.setTextColor(colorMiddleground);
                binding.inputLine.setBackgroundColor(colorMiddleground);
                break;
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Overrides the layout's own setter so the listener is attached to the inner input field;
        // the layout itself never receives it.
        binding.inputField.setOnFocusChangeListener(listener);
    }

    /*
        INHERITED METHODS
     */

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The binding is created here because the child views exist only after inflation
        // completes.
        binding = FragmentWidgetInputBinding.bind(this);

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The field is read on each edit, so a listener set or replaced later takes effect
                // from the next change.
                if (listener != null) {
                    listener.onInputChanged(editable.toString());
                }
            }
        });
    }

    /**
     * ATTRIBUTES SETTERS
     */

    public void setListener(Listener listener) {
        // Only one listener is kept: a new one replaces the old, and null stops notifications.
        this.listener = listener;
    }
}
