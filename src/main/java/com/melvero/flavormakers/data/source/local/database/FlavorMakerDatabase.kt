/*
 * Defines the app's Room database: fourteen entity tables, one DAO accessor per table, and type
 * converters shared by all of them. The companion's buildDatabase returns either an in-memory
 * instance or a file-backed one. The file-backed one has a migration chain, destructive fallback
 * and a creation callback. On first creation that callback seeds a guest user row. When the
 * reported version is at least 10, it also fills in a creator on collections that lack one, using
 * the signed-in user looked up through Koin. Both helpers launch on the IO dispatcher in their own
 * new scopes and return the Job.
 */
package com.melvero.flavormakers.data.source.local.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase

import com.melvero.flavormakers.data.source.local.database.converters.RoomTypeConverters
import com.melvero.flavormakers.data.source.local.database.dao.CollectionDao
import com.melvero.flavormakers.data.source.local.database.dao.CollectionRecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.ConfigurationDao
import com.melvero.flavormakers.data.source.local.database.dao.FeedDao
import com.melvero.flavormakers.data.source.local.database.dao.LoyaltyActivityDao
import com.melvero.flavormakers.data.source.local.database.dao.MealDao
import com.melvero.flavormakers.data.source.local.database.dao.MealPlanDao
import com.melvero.flavormakers.data.source.local.database.dao.ProductDao
import com.melvero.flavormakers.data.source.local.database.dao.RecipeDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListDataDao
import com.melvero.flavormakers.data.source.local.database.dao.ShoppingListItemDao
import com.melvero.flavormakers.data.source.local.database.dao.UserDao
import com.melvero.flavormakers.data.source.local.database.dao.UserProductDao
import com.melvero.flavormakers.data.source.local.database.dao.UserRecipeDao
import com.melvero.flavormakers.data.source.local.database.entity.CollectionDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.CollectionRecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.ConfigurationEntity
import com.melvero.flavormakers.data.source.local.database.entity.FeedEntity
import com.melvero.flavormakers.data.source.local.database.entity.LoyaltyActivityEntity
import com.melvero.flavormakers.data.source.local.database.entity.MealDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.MealPlanDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.ProductEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.ShoppingListItemEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserProductEntity
import com.melvero.flavormakers.data.source.local.database.entity.UserRecipeEntity
import com.melvero.flavormakers.domain.model.CollectionMember
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

/**
 * Changing the entity list changes the schema Room checks when it opens the file, so it needs a
 * version bump and a migration. Without a migration path, the file-backed builder below drops and
 * recreates every table.
 */
@Database(
    entities = [
        ConfigurationEntity::class,
        RecipeEntity::class,
        UserRecipeEntity::class,
        UserProductEntity::class,
        ProductEntity::class,
        FeedEntity::class,
        CollectionDataEntity::class,
        CollectionRecipeEntity::class,
        ShoppingListDataEntity::class,
        ShoppingListItemEntity::class,
        MealDataEntity::class,
        MealPlanDataEntity::class,
        UserEntity::class,
        LoyaltyActivityEntity::class,
    ],
    version = FlavorMakerDatabaseSchema.DATABASE_VERSION,
    exportSchema = true,
)
/**
 * RoomTypeConverters applies to every entity and DAO in this database.
 */
@TypeConverters(RoomTypeConverters::class)
abstract class FlavorMakerDatabase : RoomDatabase() {
    /**
     * Room generates the implementations of these abstract accessors. Each DAO runs its queries
     * against this database instance.
     */
    abstract fun configurationDao(): ConfigurationDao
    abstract fun recipeDao(): RecipeDao
    abstract fun userRecipeDao(): UserRecipeDao
    abstract fun userProductDao(): UserProductDao
    abstract fun productDao(): ProductDao
    abstract fun feedDao(): FeedDao
    abstract fun collectionDao(): CollectionDao
    abstract fun collectionRecipeDao(): CollectionRecipeDao
    abstract fun shoppingListDataDao(): ShoppingListDataDao
    abstract fun shoppingListItemDao(): ShoppingListItemDao
    abstract fun mealDao(): MealDao
    abstract fun mealPlanDao(): MealPlanDao
    abstract fun userDao(): UserDao
    abstract fun loyaltyActivityDao(): LoyaltyActivityDao

    companion object {
        /**
         * Both branches register the same eleven migrations. Only the file-backed branch adds the
         * seeding callback and destructive fallback.
         */
        fun buildDatabase(
            context: Context,
            inMemory: Boolean = false,
        ): FlavorMakerDatabase {
            // An in-memory database starts empty on every build, so no guest user is inserted
            // here. Main-thread queries are allowed only on this path.
            if (inMemory) {
                return Room.inMemoryDatabaseBuilder(
                    context,
                    FlavorMakerDatabase::class.java,
                ).allowMainThreadQueries().addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12
                ).build()
            }
            // Migrations run step by step from whatever version is installed, for example 9 to 10
            // to 11 to 12. A version with no path to the current one is wiped, and the wipe
            // triggers onCreate again.
            return Room.databaseBuilder(
                context,
                FlavorMakerDatabase::class.java,
                "mccormick_database.db",
            )
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12
                )
                .addCallback(object : Callback() {
                    // This runs only when the file is first created, including after a destructive
                    // recreation, and never on upgrade. setupDefaultData inserts before it returns;
                    // populateCollectionCreator launches on IO, so its writes finish after onCreate returns.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        setupDefaultData(db)
                        // Whether the creator backfill runs depends only on the version the
                        // just-created database reports at this point.
                        if (db.version >= 10) {
                            populateCollectionCreator(context, db)
                        }
                    }
                })
                .fallbackToDestructiveMigration()
                .build()
        }

        // Sets the current user as creator of every collection that has none.
        fun populateCollectionCreator(context: Context, db: SupportSQLiteDatabase): Job =
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                // Only ids are read, and only for rows whose creator is NULL.
                val cursor = db.query("SELECT _id FROM collection WHERE creator IS NULL")
                // With no such rows, the coroutine ends before Koin or the authentication
                // repository is touched.
                if (cursor.count == 0) return@launch
                // Koin must already be started with an IAuthenticationRepository binding,
                // otherwise this lookup throws inside the IO coroutine.
                val authRepo = KoinJavaComponent.getKoin().get<IAuthenticationRepository>()
                // The result may be null; the safe calls below turn a missing user into a creator
                // with all fields null.
                val user = authRepo.getCurrentUser()
                // When no user is signed in, every field is null. The same creator value, as the
                // JSON text the converters read back, is written to every selected row.
                val creator = CollectionMember(
                    firstName = user?.firstName,
                    lastName = user?.lastName,
                    email = user?.email
                )
                // Each matching row gets its own UPDATE, with no surrounding transaction. For
                // example, three rows with ids 4, 7 and 9 produce three statements carrying
                // identical converted text.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    db.execSQL(
                        "UPDATE collection SET creator = ? WHERE _id = ?",
                        arrayOf(RoomTypeConverters().fromCollectionMember(creator), id)
                    )
                }
            }

        /**
         * CoroutineStart.UNDISPATCHED runs the body at once on the calling thread until it first
         * suspends. execSQL does not suspend, so the insert happens within the onCreate call
         * rather than later on an IO thread. The seeded row has empty names, email 'default',
         * logged_in 1 and social_account 0.
         */
        fun setupDefaultData(db: SupportSQLiteDatabase): Job =
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch(start = CoroutineStart.UNDISPATCHED) {
                // Add default user record with ID "GUEST_USER_ID"
                db.execSQL(
                    "INSERT INTO user (_id, first_name, last_name, email, logged_in, social_account) VALUES (?, '', '', 'default', 1, 0)",
                    arrayOf("GUEST_USER_ID")
                )
            }
    }
}
