/*
 * Immutable record of an image-generation job for a channel: job and project file ids, brief,
 * status, progress, resulting image URL, error text and creation time. Equality, hashing and the
 * readable string all cover the same nine fields, so two instances built from the same values
 * compare equal and print alike.
 */
package ru.caldezo.chat.internal;

public final class GeneratedStatusImageEntity {
    public final long channelId;
    public final long createdAtEpochMs;
    public final String projectFileId;
    public final String jobId;
    public final String brief;
    public final String imageUrl;
    /**
     * Stored exactly as given; the constructor applies no range check.
     */
    public final int progress;
    public final String status;
    public final String error;

    public GeneratedStatusImageEntity(String jobId, long channelId, String brief, String status, int progress, String imageUrl, String projectFileId, String error, long createdAtEpochMs) {
        // jobId and status must be non-null: getClass() throws NullPointerException here before
        // any field is assigned, while brief, imageUrl, projectFileId and error may be null.
        jobId.getClass();
        status.getClass();
        this.jobId = jobId;
        this.channelId = channelId;
        this.brief = brief;
        this.status = status;
        this.progress = progress;
        this.imageUrl = imageUrl;
        this.projectFileId = projectFileId;
        this.error = error;
        this.createdAtEpochMs = createdAtEpochMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneratedStatusImageEntity)) {
            return false;
        }
        GeneratedStatusImageEntity generatedStatusImageEntity = (GeneratedStatusImageEntity) obj;
        // jobId is compared first and returns false at once on a mismatch; after it the other
        // eight fields must all match for equals to return true.
        if (!NullSafeEquality.isEqual(this.jobId, generatedStatusImageEntity.jobId)) {
            return false;
        }
        if (this.channelId == generatedStatusImageEntity.channelId && NullSafeEquality.isEqual(this.brief, generatedStatusImageEntity.brief) && NullSafeEquality.isEqual(this.status, generatedStatusImageEntity.status) && this.progress == generatedStatusImageEntity.progress && NullSafeEquality.isEqual(this.imageUrl, generatedStatusImageEntity.imageUrl) && NullSafeEquality.isEqual(this.projectFileId, generatedStatusImageEntity.projectFileId) && NullSafeEquality.isEqual(this.error, generatedStatusImageEntity.error)) {
            return this.createdAtEpochMs == generatedStatusImageEntity.createdAtEpochMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the order jobId, channelId, brief, status,
        // progress, imageUrl, projectFileId, error, createdAtEpochMs; a null brief, imageUrl,
        // projectFileId or error adds 0 instead of throwing.
        int combineLong = StringBuilderUtils.combineLong(this.jobId.hashCode() * 31, 31, this.channelId);
        String str = this.brief;
        int combine = HashCodeHelper.combine(this.progress, StringBuilderUtils.combineString((combineLong + (str == null ? 0 : str.hashCode())) * 31, this.status, 31), 31);
        String str2 = this.imageUrl;
        int hashCode = (combine + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.projectFileId;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.error;
        return Long.hashCode(this.createdAtEpochMs) + ((hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Yields GeneratedStatusImageEntity(jobId=…, channelId=…, …, createdAtEpochMs=…) with
        // fields in constructor-independent order; a null imageUrl, for example, prints as
        // imageUrl=null.
        StringBuilder sb = new StringBuilder("GeneratedStatusImageEntity(jobId=");
        sb.append(this.jobId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        StringBuilderUtils.appendPairs(sb, ", brief=", this.brief, ", status=", this.status);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        StringBuilderUtils.appendPairs(sb, ", projectFileId=", this.projectFileId, ", error=", this.error);
        return sb.append(", createdAtEpochMs=").append(this.createdAtEpochMs).append(")").toString();
    }
}
