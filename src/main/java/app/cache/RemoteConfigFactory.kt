package app.cache

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Builds RemoteConfig's Firebase instance with the local defaults set, so every read without a
 * fetched value answers from them.
 */
object RemoteConfigFactory : () -> FirebaseRemoteConfig {
    override fun invoke(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        setDefaultsAsync(RemoteConfig.DEFAULT_MAPS)
    }
}
