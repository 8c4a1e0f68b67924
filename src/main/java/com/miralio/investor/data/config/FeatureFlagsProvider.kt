/*
 * Returns RemoteConfigRepository's default feature flags on each call, exposed as a () ->
 * FeatureFlags function.
 */
package com.miralio.investor.data.config

import unnamed.FeatureFlags

class FeatureFlagsProvider : () -> FeatureFlags {

    override fun invoke(): FeatureFlags {
        return RemoteConfigRepository.getDefaultFeatureFlags()
    }
}
