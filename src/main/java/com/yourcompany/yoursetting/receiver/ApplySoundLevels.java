/*
 * Coroutine body that loads a sound profile from the database and applies it to the device. The
 * message string is parsed as a profile id. When an AudioManager is available, the ringer, media
 * and alarm levels are set. System and notification levels, vibration and sound effects are
 * applied only when they are non-negative, and then the profile's mode is passed to t.a. create
 * copies the context and message into a fresh instance for each run, and invoke builds that
 * instance and runs it at once.
 */
package com.yourcompany.yoursetting.receiver;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import c.a.q;

import app.profile.Profile;
import app.profile.ProfileDao;

import com.yourcompany.yoursetting.database.SoundDatabase;

import d.b.k.t;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.yourcompany.yoursetting.receiver.FireReceiver$onReceive$1", f = "FireReceiver.kt", l = {}, m = "invokeSuspend")
public final class ApplySoundLevels extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled in by create, and not read by invokeSuspend.
    public q scope;
    public final Context context;
    public final String message;

    public ApplySoundLevels(Context context, String message, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            throw null;
        }
        // Each run gets a new instance, so runs share no state; only the scope is added.
        ApplySoundLevels coroutine = new ApplySoundLevels(context, message, completion);
        coroutine.scope = (q)value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApplySoundLevels) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        t.e($result);
        ProfileDao dao = SoundDatabase.Companion.getInstance(context).soundDao();
        Intrinsics.checkExpressionValueIsNotNull(message, "message");
        // A non-numeric message such as "Not Set" yields null and falls back to id 0; for example,
        // "12" loads profile 12.
        Integer profileId = StringsKt.toIntOrNull(message);
        Profile profile = dao.getProfile(profileId != null ? profileId : 0);

        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "$this$setSoundLevels");
            throw null;
        }
        // If no profile is found, no setting changes, and the run still completes with Unit.
        if (profile != null) {
            try {
                AudioManager audioManager = ContextCompat.getSystemService(context, AudioManager.class);
                if (audioManager != null) {
                    // Flag 0 sets the level without showing the volume panel or playing a sound.
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, profile.ringer, 0);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, profile.media, 0);
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, profile.alarm, 0);
                    // A negative value leaves that stream untouched, so a profile can manage only
                    // some of the streams.
                    if (profile.system >= 0)
                        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, profile.system, 0);
                    if (profile.notification >= 0)
                        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, profile.notification, 0);
                }
                if (profile.vibration >= 0) {
                    ContentResolver contentResolver = context.getContentResolver();
                    // Writing system settings requires write-settings permission. Without it the
                    // call throws, and the catch below skips every later step, including the mode
                    // change.
                    Settings.System.putInt(contentResolver, "haptic_feedback_enabled", profile.vibration);
                }
                if (profile.effects >= 0) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Settings.System.putInt(contentResolver, "sound_effects_enabled", profile.effects);
                }
                t.a(context, profile.mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

}
