/*
 * Carries one ad request's settings across process boundaries as a safe-parcelable object. The
 * constructor replaces null extras and network extras with empty Bundles, and a null category
 * exclusion list with an empty list, so these three fields are never null afterward; every other
 * field is stored as given. equals and hashCode cover the same 25 fields. writeToParcel writes all
 * 26, under field numbers that follow the constructor's parameter order.
 */
package app.ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.k0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bundles.BundleHelper;
import safeparcel.SafeParcelableBase;
import util.CommonUtils;

public final class AdRequestParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ClientParcelCreator(0);
    public final Bundle customTargeting;
    public final int deviceType;
    public final boolean designedForFamilies;
    public final int extAdFlags;
    public final String contentUrl;
    public final TargetingInfoParcel adTargetingInfo;
    public final Location location;
    public final String requestAgent;
    public final Bundle networkExtras;
    public final int versionCode;
    public final int requestMode;
    public final boolean useRemoteContent;
    public final String trafficSource;
    public final String contentRating;
    public final List keywords;
    public final int targetingFlags;
    public final String publisherProvidedId;
    public final String mediationTag;
    public final List categoryExclusions;
    public final long timeoutMillis;
    public final Bundle extras;
    public final List testDeviceIds;
    public final long timestamp;
    public final int tagForChildDirectedTreatment;
    public final VideoOptionsParcel videoOptions;
    public final boolean manualImpressionsEnabled;

    /**
     * Every argument is stored in the field of the same name, and the arguments come in the order
     * of the field numbers used by writeToParcel.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int tagForChildDirectedTreatment, List testDeviceIds, boolean manualImpressionsEnabled, int deviceType, boolean designedForFamilies, String contentUrl, TargetingInfoParcel adTargetingInfo, Location location, String requestAgent, Bundle networkExtras, Bundle customTargeting, List keywords, String publisherProvidedId, String mediationTag, boolean useRemoteContent, VideoOptionsParcel videoOptions, int requestMode, String trafficSource, List categoryExclusions, int extAdFlags, String contentRating, int targetingFlags, long timeoutMillis) {
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        Bundle bundle;
        // A null extras becomes a fresh empty Bundle; a non-null one is stored as the same
        // instance, so later changes to the caller's Bundle show through.
        if (extras == null) {
            bundle = new Bundle();
        } else {
            bundle = extras;
        }
        this.extras = bundle;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.testDeviceIds = testDeviceIds;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.deviceType = deviceType;
        this.designedForFamilies = designedForFamilies;
        this.contentUrl = contentUrl;
        this.adTargetingInfo = adTargetingInfo;
        this.location = location;
        this.requestAgent = requestAgent;
        if (networkExtras == null) {
            bundle = new Bundle();
        } else {
            bundle = networkExtras;
        }
        this.networkExtras = bundle;
        // Unlike the other two Bundles, customTargeting stays null when given null, so readers
        // must check it.
        this.customTargeting = customTargeting;
        this.keywords = keywords;
        this.publisherProvidedId = publisherProvidedId;
        this.mediationTag = mediationTag;
        this.useRemoteContent = useRemoteContent;
        this.videoOptions = videoOptions;
        this.requestMode = requestMode;
        this.trafficSource = trafficSource;
        // The same null rule applies to the exclusion list; keywords and testDeviceIds get no such
        // default and may be null.
        this.categoryExclusions = categoryExclusions == null ? new ArrayList() : categoryExclusions;
        this.extAdFlags = extAdFlags;
        this.contentRating = contentRating;
        this.targetingFlags = targetingFlags;
        this.timeoutMillis = timeoutMillis;
    }

    // videoOptions is left out of equality and hashing.
    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also returns false for null, so a null argument needs no separate
        // check.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles go through BundleHelper.deepEquals so their contents are compared; the other
        // reference fields go through CommonUtils.equal. Any change to the set of fields compared
        // here has to be made in hashCode as well.
        if (this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && BundleHelper.deepEquals(this.extras, adRequestParcel.extras) && this.tagForChildDirectedTreatment == adRequestParcel.tagForChildDirectedTreatment && CommonUtils.equal(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && this.deviceType == adRequestParcel.deviceType && this.designedForFamilies == adRequestParcel.designedForFamilies && CommonUtils.equal(this.contentUrl, adRequestParcel.contentUrl) && CommonUtils.equal(this.adTargetingInfo, adRequestParcel.adTargetingInfo) && CommonUtils.equal(this.location, adRequestParcel.location) && CommonUtils.equal(this.requestAgent, adRequestParcel.requestAgent) && BundleHelper.deepEquals(this.networkExtras, adRequestParcel.networkExtras) && BundleHelper.deepEquals(this.customTargeting, adRequestParcel.customTargeting) && CommonUtils.equal(this.keywords, adRequestParcel.keywords) && CommonUtils.equal(this.publisherProvidedId, adRequestParcel.publisherProvidedId) && CommonUtils.equal(this.mediationTag, adRequestParcel.mediationTag) && this.useRemoteContent == adRequestParcel.useRemoteContent && this.requestMode == adRequestParcel.requestMode && CommonUtils.equal(this.trafficSource, adRequestParcel.trafficSource) && CommonUtils.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && this.extAdFlags == adRequestParcel.extAdFlags && CommonUtils.equal(this.contentRating, adRequestParcel.contentRating) && this.targetingFlags == adRequestParcel.targetingFlags && this.timeoutMillis == adRequestParcel.timeoutMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Primitives are boxed so they fit the Object array; the fields and their order match the
        // equals check.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.tagForChildDirectedTreatment), this.testDeviceIds, Boolean.valueOf(this.manualImpressionsEnabled), Integer.valueOf(this.deviceType), Boolean.valueOf(this.designedForFamilies), this.contentUrl, this.adTargetingInfo, this.location, this.requestAgent, this.networkExtras, this.customTargeting, this.keywords, this.publisherProvidedId, this.mediationTag, Boolean.valueOf(this.useRemoteContent), Integer.valueOf(this.requestMode), this.trafficSource, this.categoryExclusions, Integer.valueOf(this.extAdFlags), this.contentRating, Integer.valueOf(this.targetingFlags), Long.valueOf(this.timeoutMillis)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by this opening call is handed to the closing call at the end, so
        // every field write must stay between the two.
        int start = k0_2.T(20293, parcel);
        // Field numbers run from 1 to 26 in constructor-argument order; for example,
        // timeoutMillis, the 26th argument, is written as field 26.
        k0_2.L(parcel, 1, this.versionCode);
        k0_2.M(parcel, 2, this.timestamp);
        k0_2.I(parcel, 3, this.extras);
        k0_2.L(parcel, 4, this.tagForChildDirectedTreatment);
        k0_2.Q(parcel, 5, this.testDeviceIds);
        k0_2.H(parcel, 6, this.manualImpressionsEnabled);
        k0_2.L(parcel, 7, this.deviceType);
        k0_2.H(parcel, 8, this.designedForFamilies);
        k0_2.O(parcel, 9, this.contentUrl);
        // The flags argument i is passed on only for the nested parcelable values, fields 10, 11
        // and 19.
        k0_2.N(parcel, 10, this.adTargetingInfo, i);
        k0_2.N(parcel, 11, this.location, i);
        k0_2.O(parcel, 12, this.requestAgent);
        k0_2.I(parcel, 13, this.networkExtras);
        k0_2.I(parcel, 14, this.customTargeting);
        k0_2.Q(parcel, 15, this.keywords);
        k0_2.O(parcel, 16, this.publisherProvidedId);
        k0_2.O(parcel, 17, this.mediationTag);
        k0_2.H(parcel, 18, this.useRemoteContent);
        // videoOptions is written even though equals and hashCode ignore it, so two equal requests
        // can still differ in their parcels.
        k0_2.N(parcel, 19, this.videoOptions, i);
        k0_2.L(parcel, 20, this.requestMode);
        k0_2.O(parcel, 21, this.trafficSource);
        k0_2.Q(parcel, 22, this.categoryExclusions);
        k0_2.L(parcel, 23, this.extAdFlags);
        k0_2.O(parcel, 24, this.contentRating);
        k0_2.L(parcel, 25, this.targetingFlags);
        k0_2.M(parcel, 26, this.timeoutMillis);
        // Closes what the opening call started, using the value it returned.
        k0_2.Y(start, parcel);
    }
}
