/*
 * Dagger module that provides single shared instances of the production ApiEndpoint and of
 * FlavorInterceptors for the component.
 */
package com.ralmedor.connect

import com.ralmedor.connect.data.api.ApiEndpoint
import com.ralmedor.connect.data.api.ApiEndpointProd
import com.ralmedor.connect.util.FlavorInterceptors
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FlavorModuleApi {

    @Provides
    @Singleton
    internal fun provideApiEndpoint(): ApiEndpoint {
        return ApiEndpointProd()
    }

    @Provides
    @Singleton
    internal fun provideAdditionalInteraceptors(): FlavorInterceptors {
        return FlavorInterceptors()
    }

}
