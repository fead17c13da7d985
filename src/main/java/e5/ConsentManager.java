/*
 * Base for consent handling whose state is static, so every instance in the process shares it.
 * initialize does its work once: it registers the calling instance, asks the User Messaging
 * Platform whether privacy options are required and stores the answer in gdprRequired, and sets
 * initialized last.
 */
package e5;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ConsentManager
{
    public static ConsentManager instance;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean destroyed = new AtomicBoolean(false);
    public static final AtomicBoolean gdprRequired = new AtomicBoolean(false);

    public abstract boolean isConsentFormShown();
    public abstract boolean hasConsent();

    public void initialize(Activity activity)
    {
        // Repeat calls from any instance return here until initialized is reset.
        if (initialized.get())
            return;
        instance = this;
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        gdprRequired.set(information.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        initialized.set(true);
    }
}
