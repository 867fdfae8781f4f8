/*
 * Builds the app-wide dependencies: named SharedPreferences files, the encrypted Room database,
 * two OkHttp clients and the Retrofit instance. Apart from two fixed package-name lists it holds
 * no state, so every call to provideDatabase, the client builders or provideRetrofit creates a new
 * object, and callers must keep one instance themselves. The network pieces are chained in order:
 * a cookie jar and an interceptor feed provideOkHttpClient or provideAuthenticatedOkHttpClient,
 * and the chosen client is then passed to provideRetrofit.
 */
package app.data.convert

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import app.authenticator.TokenAuthenticator
import app.db.migrations.DatabaseMigrations
import app.deployment.DeploymentType
import app.network.AuthInterceptor
import app.network.BaseInterceptor
import app.repository.LiveDataCallAdapterFactory

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.sollarix.core.R
import com.sollarix.core.repository.db.SollarixDatabase

import iot.security.EncryptionKeyManager

import java.net.CookieManager
import java.net.CookiePolicy

import net.sqlcipher.database.SupportFactory

import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppModule {

    /**
     * getDeploymentType never reads this list, so a package that is in neither list is treated the
     * same as one listed here.
     */
    val devPackageNames : List<String> = listOf(
        "com.sollarix.residentApp.dfe",
        "com.sollarix.residentApp.staging",
        "com.cox.iotasapp.dfe",
        "com.cox.iotasapp.staging",
        "com.sollarix.westbankLiving.dfe",
        "com.sollarix.westbankLiving.staging",
        "com.telus.smartbuilding.dfe",
        "com.telus.smartbuilding.staging"
    )
    val productionPackageNames : List<String> = listOf(
        "com.sollarix.residentApp",
        "com.cox.iotasapp",
        "com.sollarix.westbankLiving",
        "com.telus.smartbuilding"
    )

    /**
     * Each provider opens its own private preferences file by name; Android returns the same
     * cached instance for a given name, and renaming a file leaves values saved under the old name
     * unread.
     */
    fun provideDeviceSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("deviceRepositorySharedPreferences", Context.MODE_PRIVATE)

    fun provideFeatureSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("featureRepositorySharedPreferences", Context.MODE_PRIVATE)

    fun provideDatabase(context: Context): SollarixDatabase {
        // Room uses "sollarix_database" as the file name, so changing it opens a fresh, empty
        // database.
        val baseBuilder = Room.databaseBuilder(
            context,
            SollarixDatabase::class.java,
            "sollarix_database"
        )

        // The password bytes come from EncryptionKeyManager under the given file name, and
        // SQLCipher's SupportFactory uses them as the database passphrase.
        val passwordBytes: ByteArray = EncryptionKeyManager.loadOrCreatePassword(
            context,
            "sollarix_database_encryption_key.txt"
        )

        // The factory gets a copy, so the fill that follows wipes only this local array and not
        // the bytes the factory still needs to open the database.
        val builderWithFactory = baseBuilder.openHelperFactory(SupportFactory(passwordBytes.copyOf()))

        // Zero out sensitive data from heap
        passwordBytes.fill(0)

        // Room chooses migrations by their start and end versions, not by the order of these
        // calls. If no chain of migrations links the on-disk version to the current schema
        // version, opening the database fails. Any new schema version needs a migration added
        // here.
        val databaseBuilder = builderWithFactory
            .addMigrations(DatabaseMigrations.addDeviceFavorite)
            .addMigrations(DatabaseMigrations.rebuildAccountRoleAndDevice)
            .addMigrations(DatabaseMigrations.dropPendingRoutineActions)
            .addMigrations(DatabaseMigrations.rebuildUnitTable)
            .addMigrations(DatabaseMigrations.dropPendingSceneActions)
            .addMigrations(DatabaseMigrations.addRoutineDescription)
            .addMigrations(DatabaseMigrations.addAccountOnboarding)
            .addMigrations(DatabaseMigrations.addRoomDefaultName)
            .addMigrations(DatabaseMigrations.createOAuthCredentials)
            .addMigrations(DatabaseMigrations.rebuildDeviceAndScene)
            .addMigrations(DatabaseMigrations.addFeatureLightAndDeviceIcon)
            .addMigrations(DatabaseMigrations.createAssortment)
            .addMigrations(DatabaseMigrations.rebuildDeviceWithMovable)
            .addMigrations(DatabaseMigrations.rebuildSceneAction)
            .addMigrations(DatabaseMigrations.addSceneBackgroundPhoto)
            .addMigrations(DatabaseMigrations.createRoutineTrigger)
            .addMigrations(DatabaseMigrations.addDeviceTriggerTags)
            .addMigrations(DatabaseMigrations.addRoutineSceneActionId)
            .addMigrations(DatabaseMigrations.rebuildResidency)
            .addMigrations(DatabaseMigrations.createGuestAndVirtualKey)
            .addMigrations(DatabaseMigrations.rebuildRoutineActionAndTrigger)
            .addMigrations(DatabaseMigrations.rebuildUnitTemplate)
            .addMigrations(DatabaseMigrations.rebuildRoutine)
            .addMigrations(DatabaseMigrations.createRecentRoutine)
            .addMigrations(DatabaseMigrations.addAccountPhoneNumber)
            .addMigrations(DatabaseMigrations.createIntegration)
            .addMigrations(DatabaseMigrations.addDeviceThirdPartyUrl)
            .addMigrations(DatabaseMigrations.addSceneInARoutine)
            .addMigrations(DatabaseMigrations.addAccountHasPassword)
            .addMigrations(DatabaseMigrations.rebuildRoutineTrigger)
            .addMigrations(DatabaseMigrations.addVirtualKeyMessage)
            .addMigrations(DatabaseMigrations.rebuildVirtualKeyAccessOption)
            .addMigrations(DatabaseMigrations.addRoutineNotify)
            .addMigrations(DatabaseMigrations.createNotificationTables)
            .addMigrations(DatabaseMigrations.createDoorCodeDetail)
            .addMigrations(DatabaseMigrations.rebuildDeviceTmp)
            .addMigrations(DatabaseMigrations.addResidencyBuildingId)
            .addMigrations(DatabaseMigrations.createSaltoSvnMobileKey)
            .addMigrations(DatabaseMigrations.rebuildUnit)
            .addMigrations(DatabaseMigrations.createUnitDataRetention)
            .addMigrations(DatabaseMigrations.addBuildingTemperatureUnits)
            .addMigrations(DatabaseMigrations.createAlexaLink)
            .addMigrations(DatabaseMigrations.addFeatureValuePending)
            .addMigrations(DatabaseMigrations.rebuildResidencyAndAlexaLink)
            .addMigrations(DatabaseMigrations.addVirtualKeyContinuous)
            .addMigrations(DatabaseMigrations.createBuildingConfiguration)
            .addMigrations(DatabaseMigrations.createUnlockDevicesList)
            .addMigrations(DatabaseMigrations.addUnlockDevicesColumns)
            .addMigrations(DatabaseMigrations.addAmenityColumns)
            .addMigrations(DatabaseMigrations.recreateAmenityReservation)
            .addMigrations(DatabaseMigrations.createAmenityAvailableSchedule)
            .addMigrations(DatabaseMigrations.addBuildingConfigurationReservations)
            .addMigrations(DatabaseMigrations.recreateAmenitySchedule)
            .addMigrations(DatabaseMigrations.recreateAmenityAvailableSchedule)

        // build() does not open the file; the key and the migrations are first used on the first
        // database access.
        return databaseBuilder.build()
    }

    fun provideMobileDevicesSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("mobileDevicesRepositorySharedPreferences", Context.MODE_PRIVATE)

    fun provideUnitSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("unitRepositorySharedPreferences", Context.MODE_PRIVATE)

    /**
     * Reads the version name of the running package from the package manager, with no extra flags.
     */
    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getDeploymentType(context: Context): DeploymentType {
        val packageName = context.packageName
        // Only an exact match against productionPackageNames gives INTERNAL;
        // "com.sollarix.residentApp.staging", for example, is not in that list and so gets
        // EXTERNAL.
        return if (productionPackageNames.contains(packageName)) DeploymentType.INTERNAL else DeploymentType.EXTERNAL
    }

    @Suppress("NewApi")
    fun provideCookieJar(): JavaNetCookieJar {
        val cookieManager = CookieManager()
        // ACCEPT_ALL stores cookies from every host, not only from the server that sent the
        // response, so the jar keeps every cookie the backend sets.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        // Cookies live in this in-memory CookieManager only, so each jar starts empty and loses
        // its cookies when the process ends.
        return JavaNetCookieJar(cookieManager)
    }

    /**
     * The unauthenticated client sends every request through baseInterceptor; an interceptor added
     * with addInterceptor runs once per call, before any redirect or retry.
     */
    fun provideOkHttpClient(
        cookieJar: JavaNetCookieJar,
        baseInterceptor: BaseInterceptor,
        stethoInterceptor : StethoInterceptor?
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(baseInterceptor)
            .build()

    /**
     * authInterceptor runs on every request. OkHttp asks the tokenAuthenticator only after a 401
     * response, and a null result from it ends the retry and returns the 401 to the caller.
     */
    fun provideAuthenticatedOkHttpClient(
        cookieJar: JavaNetCookieJar,
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient =
        OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .addInterceptor(authInterceptor)
            .authenticator(tokenAuthenticator)
            .build()

    /**
     * Retrofit rejects a base URL that does not end with a slash, so the base_url resource must
     * end with one. Converter factories are asked in the order added, and the first to return a
     * converter wins, so nullOnEmptyConverterFactory is asked before Gson.
     */
    fun provideRetrofit(
        context: Context,
        httpClient: OkHttpClient,
        nullOnEmptyConverterFactory: NullOnEmptyConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        liveDataCallAdapterFactory : LiveDataCallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.base_url))
            .addCallAdapterFactory(liveDataCallAdapterFactory)
            .addConverterFactory(nullOnEmptyConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(httpClient)
            .build()
}
