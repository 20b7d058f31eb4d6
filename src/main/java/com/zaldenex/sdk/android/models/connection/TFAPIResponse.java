package com.zaldenex.sdk.android.models.connection;

import com.zaldenex.sdk.android.R;

/**
 * One style's parsed recommendation. Fields the server leaves out keep their defaults: rating
 * Zero, empty message and size, and null CTAs, refresh interval and status.
 */
public class TFAPIResponse {

    /**
     * Resolved once, when the class is first loaded. Every JSON key name is a string resource.
     */
    static final String RECOMMENDATIONS_KEY = TF.getContext().getString(R.string.tfkey_recommendations);
    static final String SCORE_KEY = TF.getContext().getString(R.string.tfkey_score);
    static final String MESSAGE_KEY = TF.getContext().getString(R.string.tfkey_message);
    static final String CTA_KEY = TF.getContext().getString(R.string.tfkey_cta);
    static final String URL_KEY = TF.getContext().getString(R.string.tfkey_url);
    static final String TOKEN_KEY = TF.getContext().getString(R.string.tfkey_token);
    static final String REFRESH_AFTER_KEY = TF.getContext().getString(R.string.tfkey_refreshAfter);
    static final String SIZE_KEY = TF.getContext().getResources().getString(R.string.tfkey_size);
    static final String PROFILE_SWITCHER_CTA = TF.getContext().getString(R.string.tfkey_profileSwitcherCta);
    static final String DISCOVERY_CTA = TF.getContext().getString(R.string.tfkey_discoveryCta);
    static final String STATUS_KEY =TF.getContext().getString(R.string.tfkey_status);

    private boolean mRecommendations = false;
    private TFAPIRating mRating = TFAPIRating.Zero;
    private String mMessage = "";
    private TFCta mPrimaryCta;
    private TFCta mProfileSwitcherCta;
    private TFCta mDiscoveryCta;
    private Integer mRefreshAfter;
    private String mSize = "";
    private String mStatus;

    public boolean hasRecommendations() {
        return mRecommendations;
    }

    public void hasRecommendations(boolean recommendations) {
        mRecommendations = recommendations;
    }

    /**
     * Returns null only for None, meaning the server sent a score outside 0..10.
     */
    public Integer getRating() {
        switch (mRating) {
            case Zero:
                return 0;
            case One:
                return 1;
            case Two:
                return 2;
            case Three:
                return 3;
            case Four:
                return 4;
            case Five:
                return 5;
            case Six:
                return 6;
            case Seven:
                return 7;
            case Eight:
                return 8;
            case Nine:
                return 9;
            case Ten:
                return 10;
            default:
                return null;
        }
    }

    /**
     * Only 0..10 map to a rating; anything else becomes None. Example: 11 gives None, so
     * getRating() returns null. The argument is unboxed by the switch, so it must not be null.
     */
    protected void setRating(Integer rating) {
        switch (rating) {
            case 0:
                mRating = TFAPIRating.Zero;
                break;
            case 1:
                mRating = TFAPIRating.One;
                break;
            case 2:
                mRating = TFAPIRating.Two;
                break;
            case 3:
                mRating = TFAPIRating.Three;
                break;
            case 4:
                mRating = TFAPIRating.Four;
                break;
            case 5:
                mRating = TFAPIRating.Five;
                break;
            case 6:
                mRating = TFAPIRating.Six;
                break;
            case 7:
                mRating = TFAPIRating.Seven;
                break;
            case 8:
                mRating = TFAPIRating.Eight;
                break;
            case 9:
                mRating = TFAPIRating.Nine;
                break;
            case 10:
                mRating = TFAPIRating.Ten;
                break;
            default:
                mRating = TFAPIRating.None;
                break;
        }
    }

    public String getMessage() {
        return mMessage;
    }

    protected void setMessage(String message) {
        this.mMessage = message;
    }

    public TFCta getPrimaryCta() {
        return mPrimaryCta;
    }

    protected void setPrimaryCta(TFCta cta) {
        mPrimaryCta = cta;
    }

    public TFCta getProfileSwitcherCta() {
        return mProfileSwitcherCta;
    }

    protected void setProfileSwitcherCta(TFCta profileSwitcherCta) {
        mProfileSwitcherCta = profileSwitcherCta;
    }

    public TFCta getDiscoveryCta() {
        return mDiscoveryCta;
    }

    protected void setDiscoveryCta(TFCta discoveryCta) {
        mDiscoveryCta = discoveryCta;
    }

    /**
     * Returns "" rather than null when no primary CTA was parsed.
     */
    @Deprecated
    public String getCTALinkText() {
        return mPrimaryCta != null ? mPrimaryCta.getCtaMessage() : "";
    }

    @Deprecated
    public String getCTAURL() {
        return mPrimaryCta != null ? mPrimaryCta.getCtaUrl() : "";
    }

    protected void setSize(String size) {
        mSize = size;
    }

    public String getSize() {
        return mSize;
    }

    public String getStatus() {
        return mStatus;
    }

    protected void setStatus(String status) {
        this.mStatus = status;
    }

    public Integer getRefreshAfter() {
        return mRefreshAfter;
    }

    protected void setRefreshAfter(Integer refreshAfter) {
        mRefreshAfter = refreshAfter;
    }

    /**
     * Lists only the fields that are set: a non-empty message or size, and non-null CTAs and
     * refresh interval.
     */
    @Override
    public String toString() {
        if(hasRecommendations()) {
            StringBuilder builder = new StringBuilder("Has Recommendations: ");

            //print score
            if(mRecommendations) {
                builder.append(" | Score - " + getRating());
            }

            //print message
            if(mMessage.length() > 0) {
                builder.append(" |  Message - " + mMessage);
            }

            //print primary cta
            if(mPrimaryCta != null) {
                builder.append(" |  Cta Text - " + mPrimaryCta.getCtaMessage());
            }

            if(mPrimaryCta != null) {
                builder.append(" |  Cta Url - " + mPrimaryCta.getCtaUrl());
            }

            if(mRefreshAfter != null) {
                builder.append(" |  Refresh After - " + mRefreshAfter);
            }

            if (mSize.length() > 0) {
                builder.append(" | Size = " + mSize);
            }

            //print profile switcher cta
            if(mProfileSwitcherCta != null){
                builder.append(" | ProfileSwitcher Cta Text - " + mProfileSwitcherCta.getCtaMessage());
            }

            if(mProfileSwitcherCta != null){
                builder.append(" | ProfileSwitcher Cta Url - " + mProfileSwitcherCta.getCtaUrl());
            }

            // print discovery cta
            if(mDiscoveryCta != null){
                builder.append(" | Discovery Cta Text - " + mDiscoveryCta.getCtaMessage());
            }

            if(mDiscoveryCta != null){
                builder.append(" | Discovery Cta Url - " + mDiscoveryCta.getCtaUrl());
            }

            return builder.toString();
        }else{
            return "no recommendations.";
        }

    }

    /**
     * None sits before Zero so that an out-of-range score stays distinct from a real 0.
     */
    public enum TFAPIRating {
        None,
        Zero,
        One,
        Two,
        Three,
        Four,
        Five,
        Six,
        Seven,
        Eight,
        Nine,
        Ten
    }
}
