// Stand-in for Urban Airship's PushManager (the Urban Airship SDK is not served by Maven Central):
// the device's push tags, kept in memory. No channel is registered, so the channel id is null.
package com.urbanairship.push;

import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private final Set<String> tags = new HashSet<>();

    /** Null: the device is registered with no push service. */
    public String getChannelId() {
        return null;
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized void setTags(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    synchronized void applyTags(Set<String> added, Set<String> removed) {
        tags.removeAll(removed);
        tags.addAll(added);
    }
}
