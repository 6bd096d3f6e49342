// Minimal stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging),
// written for this project because no registry here serves it. It talks to no push server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Push registration. The stand-in makes its registration token locally and only records the
 * topics it is asked to join; no message ever arrives.
 */
public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    /**
     * A random UUID, new in each process; Firebase hands out a server-issued token that survives
     * restarts.
     */
    private final String token = UUID.randomUUID().toString();
    private final Set<String> subscribedTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** This device's registration token, the same for the whole process. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || topic.isEmpty()) {
            throw new IllegalArgumentException("Topic must not be empty");
        }
        synchronized (subscribedTopics) {
            subscribedTopics.add(topic);
        }
        return Tasks.forResult(null);
    }

    /**
     * The topics joined so far in this process, in the order joined (a stand-in addition, for
     * tests).
     */
    public Set<String> getSubscribedTopics() {
        synchronized (subscribedTopics) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(subscribedTopics));
        }
    }
}
