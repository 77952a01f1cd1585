/*
 * Looks up string resources through the injected Context and wraps them in a Text. Each setter
 * replaces its placeholder in place and returns the same Text, so calls chain and toString gives
 * the finished string. A setter replaces every occurrence of its placeholder, and a placeholder
 * whose setter is never called stays in the text unchanged.
 */
package app.global;

import android.content.Context;

import androidx.annotation.StringRes;

import app.injection.ApplicationModule;
import app.model.Person;
import app.model.UserAccount;

import javax.inject.Inject;

/**
 * Fills the placeholders of string resources: {first_name}, {last_name}, {blocking_reason},
 * {service_hotline}, {credit} and {share_ref}.
 */
public class TextProvider {

    @Inject
    protected Context context;

    public TextProvider() {
        // The entry point's inject call fills context. get and getStr read that field, so they
        // rely on this call having set it.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    public Text get(@StringRes int resId) {
        return new Text(getStr(resId));
    }

    public String getStr(@StringRes int resId) {
        return context.getString(resId);
    }

    /**
     * A text being filled; a null user fills its placeholders with empty text.
     */
    public static class Text {
        private String text;

        Text(String text) {
            this.text = text;
        }

        private Text replace(String placeholder, Object value) {
            // String.replace swaps every occurrence, so a placeholder used twice in one resource
            // is filled in both places by a single setter call.
            text = text.replace(placeholder, value == null ? "" : value.toString());
            return this;
        }

        public Text setUser(UserAccount user) {
            Person person = user != null ? user.getPerson() : null;
            return replace("{first_name}", person != null ? person.getFirstName() : null)
                    .replace("{last_name}", person != null ? person.getLastName() : null);
        }

        public Text setBlockingReason(UserAccount user) {
            return replace("{blocking_reason}", user != null ? user.getBlockReasonDescription() : null);
        }

        public Text setServiceHotline(String serviceHotline) {
            return replace("{service_hotline}", serviceHotline);
        }

        public Text setCredit(UserAccount user) {
            // Math.round rounds half up, so a bonusMeters of 12.5 gives 13 and one of -2.5 gives
            // -2.
            return replace("{credit}", user != null ? Math.round(user.bonusMeters()) : null);
        }

        public Text setShareRef(TextProvider textProvider, String shareRef) {
            return replace("{share_ref}", shareRef);
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
