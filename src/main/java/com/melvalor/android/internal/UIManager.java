package com.melvalor.android.internal;

import static com.melvalor.android.internal.util.SafetyUtil.assertOnMain;

import android.app.Activity;
import android.content.Context;

import com.melvalor.android.Campaign;
import com.melvalor.android.CampaignHandler;
import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.SafetyUtil;

/**
 * Shows designer alerts and in-app message campaigns, all on the main thread. Campaigns are
 * handled only after startSystemsAsNecessary() has set started while lazyMelvalor reports running.
 */
class UIManager implements CampaignHandler {
    private static final String TAG = "UIManager";

    private DependencyManager.LazyNonNull<MelvalorImpl> lazyMelvalor = DependencyManager.lazyGetMelvalor();

    private Context appContext = DependencyManager.getAppContext();
    private Config config = DependencyManager.getConfig();
    private ContextImpl globalContext = DependencyManager.getGlobalContext();

    private Alert alert;
    private final SafetyUtil.Timer alertTimer = new SafetyUtil.Timer(SafetyUtil.sMainHandler, new SafetyUtil.SafeRunnable() {
        @Override public void runImpl() {
            // A cancelled or never-started timer skips the hide, so a late run does not remove a
            // newer alert.
            if (alertTimer.isCancelledOrNotStarted()) {
                return;
            }
            hideAlert();
        }
    });

    private InAppMessage inAppMessage;

    private boolean started = false;

    void reset() {
        assertOnMain();

        // This runs before the dependencies are swapped, so shutdown checks and unregisters
        // against the old instances.
        stopSystemsAsNecessary();

        lazyMelvalor = DependencyManager.lazyGetMelvalor();
        appContext = DependencyManager.getAppContext();
        config = DependencyManager.getConfig();
        globalContext = DependencyManager.getGlobalContext();
    }

    void startSystemsAsNecessary() {
        assertOnMain();
        // Calling this again does nothing, and it does nothing while not running, so only one
        // handler registration is made.
        if (started) {
            return;
        }
        if (!lazyMelvalor.get().isRunning()) {
            return;
        }

        started = true;

        globalContext.setCampaignHandler(this, "evg_mn", false);
    }

    void stopSystemsAsNecessary() {
        assertOnMain();
        // Stops only once running has ended. The message view is removed without tracking, and the
        // handler is unregistered.
        if (!started) {
            return;
        }
        if (lazyMelvalor.get().isRunning()) {
            return;
        }

        started = false;

        hideAlert();
        removeInAppMessageView(false, true);

        globalContext.setCampaignHandler(null, "evg_mn", false);
    }

    @Override
    public void handleCampaign(final Campaign campaign) {
        assertOnMain();
        // Campaigns that arrive before start or after stop are dropped.
        if (!started) {
            return;
        }

        new SafetyUtil.SafeRunnable() {
            @Override public void runImpl() {
                if (!(campaign instanceof CampaignImpl.InAppMessageCampaign)) {
                    Logger.log(2000, TAG, null, "Ignoring unexpected campaign: ", ((CampaignImpl) campaign).json.toString());
                    return;
                }

                final CampaignImpl.InAppMessageCampaign inAppMessageCampaign =
                        (CampaignImpl.InAppMessageCampaign) campaign;

                InAppMessage currentInAppMessage = currentInAppMessage();
                // An equal campaign that is already current is not rebuilt, so the view does not
                // flicker or track twice.
                if (inAppMessageCampaign.equals(currentInAppMessage == null ? null : currentInAppMessage.campaign)) {
                    Logger.log(4000, TAG, null, "Ignoring equivalent InAppMessage [",
                            inAppMessageCampaign.getCampaignId(), ":", inAppMessageCampaign.getExperienceId(), ":",
                            inAppMessageCampaign.getMessageId(), "], already showing or will show");
                    return;
                }

                InAppMessage inAppMessage = new InAppMessage(inAppMessageCampaign);
                showOrReplaceInAppMessage(inAppMessage);
            }
        }.run();
    }

    void hideAll() {
        assertOnMain();

        hideAlert();
        hideInAppMessage();
    }

    void showOrReplaceAlert(String title, String message) {
        assertOnMain();

        if (appContext == null) {
            return;
        }

        // The prefix is removed only for the log tag; the alert shows the full title.
        Logger.log(3000, title.startsWith("Melvalor ") ? title.substring("Melvalor ".length()) : title, null, message);
        hideAlert();

        // The delay is in seconds. A missing or non-positive value leaves no alert showing,
        // because the old one was already hidden. For example, 2.5 gives a 2500 ms timer.
        Double time = config.doubleForKey("designerAlertTime");
        if (time == null || time <= 0) {
            return;
        }

        alert = new Alert(title, message);
        alert.showView();

        alertTimer.restartWithDelay((long) (time * 1000));
    }

    private void hideAlert() {
        alertTimer.cancel();

        if (alert == null) {
            return;
        }

        alert.removeView();
        alert = null;
    }

    private void showOrReplaceInAppMessage(InAppMessage inAppMessage) {
        assertOnMain();
        if (appContext == null || !started) {
            return;
        }

        // A control-group campaign counts an impression but leaves the current message untouched.
        if (inAppMessage.campaign.isControlGroup()) {
            Logger.log(3000, TAG, null, "Tracking impression but not rendering, control group, InAppMessage [",
                    inAppMessage.campaign.getCampaignId(), ":", inAppMessage.campaign.getExperienceId(), ":",
                    inAppMessage.campaign.getMessageId(), "]");
            globalContext.trackImpression(inAppMessage.campaign);
            return;
        }

        // Remove any existing one before showing the new one
        removeInAppMessageView(true, true);

        this.inAppMessage = inAppMessage;
        this.inAppMessage.showOrUpdateView();
    }

    InAppMessage currentInAppMessage() {
        assertOnMain();
        return inAppMessage;
    }

    void hideInAppMessage() {
        assertOnMain();
        removeInAppMessageView(true, true);
    }

    private void removeInAppMessageView(boolean track, boolean releaseCurrent) {
        if (inAppMessage == null) {
            return;
        }

        inAppMessage.removeView(track);

        // With releaseCurrent false, the message stays current and can be shown again.
        if (releaseCurrent) {
            inAppMessage = null;
        }
    }

    void onResumeEligibleActivity() {
        // The field is read once into a local before use.
        InAppMessage inAppMessage = this.inAppMessage;
        if (inAppMessage != null) {
            inAppMessage.showOrUpdateView();
        }
    }

    void onDestroyActivity(Activity activity) {
        // Removes any message view from the destroyed activity, whether or not a message is
        // current.
        InAppMessage.removeViewFromActivityIfFound(activity);
    }
}
