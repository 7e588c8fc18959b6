// Stand-in for Flutter's ActivityAware: a plug-in that the host hands its Activity.
package io.flutter.embedding.engine.plugins.activity;

/**
 * Lacks the config-change methods in this stub, unlike Flutter, whose ActivityAware also requires
 * onDetachedFromActivityForConfigChanges and onReattachedToActivityForConfigChanges.
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
