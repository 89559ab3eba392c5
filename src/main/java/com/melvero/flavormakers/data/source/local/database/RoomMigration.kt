/*
 * Defines the chain of Room schema migrations that carries the local SQLite database from version
 * 1 up to version 12, with one Migration object per step. Room calls each step's migrate, which
 * runs its helper methods in a fixed order. Each helper sends raw SQL through execSQL on the same
 * database handle. Most column changes use a copy-and-swap pattern: create a *_new table, copy the
 * rows with INSERT ... SELECT while filling new columns with constants or NULL, drop the old
 * table, then rename the new one into place. Each step assumes the table shapes left by the step
 * before it.
 */
package com.melvero.flavormakers.data.source.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves the schema from 1 to 2. It renames columns on product and user_product_join, rebuilds user
 * with a logged_in flag, and adds the recipe, shopping list and collection tables.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing tables are rebuilt first. The recipe tables are created before the collection
        // tables, so recipe already exists when collection_recipe_join, which refers to it, is
        // made.
        renameColumnsOnProductTable(database)
        renameColumnsOnUserProductTable(database)
        createRecipeTables(database)
        addColumnOnUserTable(database)
        createShoppingListTables(database)
        createCollectionTables(database)
    }

    // Rebuilds product under new column names with the copy-and-swap pattern, so the rows survive
    // while the column set changes.
    fun renameColumnsOnProductTable(database: SupportSQLiteDatabase) {
        // The new table lists only six columns, so any other column the old product table had is
        // not carried over.
        database.execSQL("""
            CREATE TABLE product_new (
                `_id` TEXT NOT NULL,
                `title` TEXT,
                `description` TEXT,
                `upcs` TEXT,
                `image_url` TEXT,
                `alias_category_name` TEXT,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // Columns pair up by position between the INSERT list and the SELECT list. desktop_image
        // lands in image_url and aliasCategoryName lands in alias_category_name, while the rest
        // keep their names. A row with desktop_image 'a.png' ends up with image_url 'a.png'.
        database.execSQL("""
            INSERT INTO product_new (
                `_id`,
                `title`,
                `description`,
                `upcs`,
                `image_url`,
                `alias_category_name`
            ) SELECT 
                `_id`,
                `title`,
                `description`,
                `upcs`,
                `desktop_image`,
                `aliasCategoryName` 
            FROM product
        """.trimIndent())
        // The drop must come before the rename, because product_new cannot take the name product
        // while the old table still holds it.
        database.execSQL("DROP TABLE product")
        database.execSQL("ALTER TABLE product_new RENAME TO product")
    }

    // Same swap for the join table: userId and productId become user_id and product_id. The
    // composite primary key allows one row per user and product pair.
    fun renameColumnsOnUserProductTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE user_product_join_new (
                `user_id` TEXT NOT NULL,
                `product_id` TEXT NOT NULL,
                PRIMARY KEY (`user_id`, `product_id`),
                FOREIGN KEY (`user_id`) REFERENCES `user`(`_id`),
                FOREIGN KEY (`product_id`) REFERENCES `product`(`_id`)
            )
        """.trimIndent())
        // Any repeated (userId, productId) pair in the old table would break the new composite
        // primary key and make this INSERT fail.
        database.execSQL("""
            INSERT INTO user_product_join_new (
                `user_id`,
                `product_id`
            ) SELECT 
                `userId`,
                `productId`
            FROM user_product_join
        """.trimIndent())
        database.execSQL("DROP TABLE user_product_join")
        database.execSQL("ALTER TABLE user_product_join_new RENAME TO user_product_join")
    }

    // Creates recipe and its user join. IF NOT EXISTS turns each statement into a no-op when a
    // table of that name is already present. category is the only NOT NULL text column in recipe.
    fun createRecipeTables(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `recipe` (
                `_id` TEXT NOT NULL,
                `title` TEXT,
                `description` TEXT,
                `image_url` TEXT,
                `category` TEXT NOT NULL,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `user_recipe_join` (
                `user_id` TEXT NOT NULL,
                `recipe_id` TEXT NOT NULL,
                PRIMARY KEY (`user_id`, `recipe_id`),
                FOREIGN KEY(`user_id`) REFERENCES `user`(`_id`),
                FOREIGN KEY(`recipe_id`) REFERENCES `recipe`(`_id`)
            )
        """.trimIndent())
    }

    // Rebuilds user to add logged_in. Only _id is copied from the old table, so any other column
    // it had is dropped.
    fun addColumnOnUserTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `user_new` (
                `_id` TEXT NOT NULL,
                `logged_in` INTEGER NOT NULL,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // Every existing user is written with logged_in = 1, the constant in the SELECT list. A
        // database with three users ends with three rows, all flagged 1.
        database.execSQL("""
            INSERT INTO `user_new` (
                `_id`,
                `logged_in`
            ) SELECT
                `_id`,
                1
            FROM `user`
        """.trimIndent())
        database.execSQL("DROP TABLE `user`")
        database.execSQL("ALTER TABLE `user_new` RENAME TO `user`")
    }

    // Shopping lists hang off user, and items hang off lists. Both foreign keys use ON DELETE
    // CASCADE, so when foreign keys are enforced, deleting a user removes its lists and, through
    // them, their items.
    fun createShoppingListTables(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS shopping_list_data (
                `_id` INTEGER NOT NULL,
                `name` TEXT,
                `image_url` TEXT,
                `original_recipe_id` TEXT,
                `user_id` TEXT NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY (`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // is_needed is a required integer flag, and items are tied to their list through
        // shopping_list_id.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS shopping_list_item (
                `_id` INTEGER NOT NULL,
                `name` TEXT,
                `is_needed` INTEGER NOT NULL,
                `amount` TEXT,
                `unit_name` TEXT,
                `unit_abbreviation` TEXT,
                `shopping_list_id` INTEGER NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY(`shopping_list_id`) REFERENCES shopping_list_data(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
    }

    // Collections belong to a user and cascade with it. collection_recipe_join cascades when its
    // collection is deleted, but not when its recipe is.
    fun createCollectionTables(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS collection (
                `_id` INTEGER NOT NULL,
                `name` TEXT,
                `user_id` TEXT NOT NULL, 
                PRIMARY KEY(`_id`),
                FOREIGN KEY (`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // The join row has its own integer _id as primary key, so uniqueness of the (collection,
        // recipe) pair is left to the index created next.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS collection_recipe_join (
                `_id` INTEGER NOT NULL,
                `collection_id` INTEGER NOT NULL,
                `recipe_id` TEXT NOT NULL,
                PRIMARY KEY (`_id`),
                FOREIGN KEY (`collection_id`) REFERENCES collection(`_id`) ON DELETE CASCADE,
                FOREIGN KEY (`recipe_id`) REFERENCES recipe(`_id`)
            )
        """.trimIndent())
        // With this unique index in place, adding recipe 'r1' to collection 5 a second time fails
        // on the second insert.
        database.execSQL("""
            CREATE UNIQUE INDEX IF NOT EXISTS index_collection_recipe_join_collection_id_recipe_id ON collection_recipe_join (`collection_id`, `recipe_id`)
        """.trimIndent())
    }
}

/**
 * Moves the schema from 2 to 3 by rebuilding each of the nine tables present at version 2, adding
 * columns or cascade rules to each one.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addColumnOnUserTable(database)
        addColumnOnUserProductTable(database)
        addColumnOnProductTable(database)
        addColumnOnUserRecipeTable(database)
        addColumnOnRecipeTable(database)
        addColumnOnCollectionTable(database)
        addColumnOnCollectionRecipeTable(database)
        addColumnOnShoppingListTable(database)
        addColumnOnShoppingListItemTable(database)
    }

    // Adds name and email to user. email is NOT NULL and old rows have none, so the copy has to
    // supply a value.
    fun addColumnOnUserTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `user_new` (
                `_id` TEXT NOT NULL,
                `name` TEXT,
                `email` TEXT NOT NULL,
                `logged_in` INTEGER NOT NULL,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // Each old user gets name '' and email 'default'. A row ('u1', logged_in 1) becomes ('u1',
        // '', 'default', 1).
        database.execSQL("""
            INSERT INTO `user_new` (
                `_id`,
                `name`,
                `email`,
                `logged_in`
            ) SELECT
                `_id`,
                '',
                'default',
                `logged_in`
            FROM `user`
        """.trimIndent())
        database.execSQL("DROP TABLE `user`")
        database.execSQL("ALTER TABLE `user_new` RENAME TO `user`")
    }

    // Adds pantry_id and gives user_id ON DELETE CASCADE, so removing a user also removes its
    // product links.
    fun addColumnOnUserProductTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE user_product_join_new (
                `user_id` TEXT NOT NULL,
                `product_id` TEXT NOT NULL,
                `pantry_id` TEXT NOT NULL,
                PRIMARY KEY (`user_id`, `product_id`),
                FOREIGN KEY (`user_id`) REFERENCES `user`(`_id`) ON DELETE CASCADE,
                FOREIGN KEY (`product_id`) REFERENCES `product`(`_id`)
            )
        """.trimIndent())
        // pantry_id is NOT NULL, so every existing link is assigned the constant
        // 'DEFAULT_PANTRY_ID'.
        database.execSQL("""
            INSERT INTO user_product_join_new (
                `user_id`,
                `product_id`,
                `pantry_id`
            ) SELECT
                `user_id`,
                `product_id`,
                'DEFAULT_PANTRY_ID'
            FROM user_product_join
        """.trimIndent())
        database.execSQL("DROP TABLE user_product_join")
        database.execSQL("ALTER TABLE user_product_join_new RENAME TO user_product_join")
    }

    // Adds the nullable brand and image_local_path columns to product. The six existing columns
    // keep their names.
    fun addColumnOnProductTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `product_new` (
                `_id` TEXT NOT NULL,
                `title` TEXT,
                `description` TEXT,
                `upcs` TEXT,
                `image_url` TEXT,
                `alias_category_name` TEXT,                
                `brand` TEXT,
                `image_local_path` TEXT, 
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // brand and image_local_path are absent from the INSERT list, so every copied row takes
        // the column default of NULL for them.
        database.execSQL("""
            INSERT INTO `product_new` (
                `_id`,
                `title`,
                `description`,
                `upcs`,
                `image_url`,
                `alias_category_name`
            ) SELECT
                `_id`,
                `title`,
                `description`,
                `upcs`,
                `image_url`,
                `alias_category_name`
            FROM `product`
        """.trimIndent())
        database.execSQL("DROP TABLE `product`")
        database.execSQL("ALTER TABLE `product_new` RENAME TO `product`")
    }

    // Adds synced, which is NOT NULL with no default, so the copy below has to fill it. It also
    // makes user_id cascade on user deletion.
    fun addColumnOnUserRecipeTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE user_recipe_join_new (
                `user_id` TEXT NOT NULL,
                `recipe_id` TEXT NOT NULL,
                `synced` INTEGER NOT NULL,
                PRIMARY KEY (`user_id`, `recipe_id`),
                FOREIGN KEY(`user_id`) REFERENCES `user`(`_id`) ON DELETE CASCADE,
                FOREIGN KEY(`recipe_id`) REFERENCES `recipe`(`_id`)
            )
        """.trimIndent())
        // All existing recipe links start with synced = 0.
        database.execSQL("""
            INSERT INTO user_recipe_join_new (
                `user_id`,
                `recipe_id`,
                `synced`
            ) SELECT
                `user_id`,
                `recipe_id`,
                0
            FROM user_recipe_join
        """.trimIndent())
        database.execSQL("DROP TABLE user_recipe_join")
        database.execSQL("ALTER TABLE user_recipe_join_new RENAME TO user_recipe_join")
    }

    // Adds a nullable brand column. Because brand is left out of the INSERT list, copied recipes
    // hold NULL there.
    fun addColumnOnRecipeTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `recipe_new` (
                `_id` TEXT NOT NULL,
                `title` TEXT,
                `description` TEXT,
                `image_url` TEXT,
                `category` TEXT NOT NULL,
                `brand` TEXT,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        database.execSQL("""
            INSERT INTO `recipe_new` (
                `_id`,
                `title`,
                `description`,
                `image_url`,
                `category`
            ) SELECT
                `_id`,
                `title`,
                `description`,
                `image_url`,
                `category`
            FROM `recipe`
        """.trimIndent())
        database.execSQL("DROP TABLE `recipe`")
        database.execSQL("ALTER TABLE `recipe_new` RENAME TO `recipe`")
    }

    // Adds remote_id to collection and later makes it unique through an index.
    fun addColumnOnCollectionTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `collection_new` (
                `_id` INTEGER NOT NULL,
                `name` TEXT,
                `user_id` TEXT NOT NULL, 
                `remote_id` TEXT,
                PRIMARY KEY(`_id`),
                FOREIGN KEY (`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // remote_id is set to NULL for every copied collection. _id is kept, so
        // collection_recipe_join rows still match their collections.
        database.execSQL("""
            INSERT INTO `collection_new` (
                `_id`,
                `name`,
                `user_id`,
                `remote_id`
            ) SELECT
                `_id`,
                `name`,
                `user_id`,
                NULL
            FROM `collection`
        """.trimIndent())
        database.execSQL("DROP TABLE `collection`")
        database.execSQL("ALTER TABLE `collection_new` RENAME TO `collection`")
        // The index is created after the rename so that it attaches to the final collection table.
        // SQLite treats NULLs as distinct in a unique index, so the many NULL remote_id rows just
        // copied do not clash, while two equal non-null ids would.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_remote_id` ON `collection` (`remote_id`)")
    }

    // Adds synced to collection_recipe_join and keeps the rule of one row per (collection_id,
    // recipe_id) pair.
    fun addColumnOnCollectionRecipeTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `collection_recipe_join_new` (
                `_id` INTEGER NOT NULL,
                `collection_id` INTEGER NOT NULL,
                `recipe_id` TEXT NOT NULL,
                `synced` INTEGER NOT NULL,
                PRIMARY KEY (`_id`),
                FOREIGN KEY (`collection_id`) REFERENCES collection(`_id`) ON DELETE CASCADE,
                FOREIGN KEY (`recipe_id`) REFERENCES recipe(`_id`)
            )
        """.trimIndent())
        // _id values are copied as they are, so existing join rows keep their ids, and synced is 0
        // for each.
        database.execSQL("""
            INSERT INTO `collection_recipe_join_new` (
                `_id`,
                `collection_id`,
                `recipe_id`,
                `synced`
            ) SELECT
                `_id`,
                `collection_id`,
                `recipe_id`,
                0
            FROM `collection_recipe_join`
        """.trimIndent())
        database.execSQL("DROP INDEX IF EXISTS collection_recipe_join.index_collection_recipe_join_collection_id_recipe_id")
        database.execSQL("DROP TABLE `collection_recipe_join`")
        database.execSQL("ALTER TABLE `collection_recipe_join_new` RENAME TO `collection_recipe_join`")
        // Dropping the old table took its indexes with it, so the unique pair index is built again
        // under the same name on the renamed table.
        database.execSQL("""
            CREATE UNIQUE INDEX IF NOT EXISTS `index_collection_recipe_join_collection_id_recipe_id` ON `collection_recipe_join` (`collection_id`, `recipe_id`)
        """.trimIndent())
    }

    // Adds remote_id and list_id to shopping_list_data, and both start as NULL for existing lists.
    fun addColumnOnShoppingListTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE shopping_list_data_new (
                `_id` INTEGER NOT NULL,
                `remote_id` TEXT,
                `list_id` TEXT,
                `name` TEXT,
                `image_url` TEXT,
                `original_recipe_id` TEXT,
                `user_id` TEXT NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY (`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // _id values are kept, so shopping_list_item rows still point at their lists through
        // shopping_list_id after the swap.
        database.execSQL("""
            INSERT INTO `shopping_list_data_new` (
                `_id`,
                `remote_id`,
                `list_id`,
                `name`,
                `image_url`,
                `original_recipe_id`,
                `user_id`
            ) SELECT
                `_id`,
                NULL,
                NULL,
                `name`,
                `image_url`,
                `original_recipe_id`,
                `user_id`
            FROM `shopping_list_data`
        """.trimIndent())
        database.execSQL("DROP TABLE `shopping_list_data`")
        database.execSQL("ALTER TABLE `shopping_list_data_new` RENAME TO `shopping_list_data`")
    }

    // Adds remote_id to shopping_list_item. Each copied item gets NULL there and keeps its _id and
    // shopping_list_id.
    fun addColumnOnShoppingListItemTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE shopping_list_item_new (
                `_id` INTEGER NOT NULL,
                `remote_id` TEXT,
                `name` TEXT,
                `is_needed` INTEGER NOT NULL,
                `amount` TEXT,
                `unit_name` TEXT,
                `unit_abbreviation` TEXT,
                `shopping_list_id` INTEGER NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY(`shopping_list_id`) REFERENCES shopping_list_data(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        database.execSQL("""
            INSERT INTO `shopping_list_item_new` (
                `_id`,
                `remote_id`,
                `name`,
                `is_needed`,
                `amount`,
                `unit_name`,
                `unit_abbreviation`,
                `shopping_list_id`
            ) SELECT
                `_id`,
                NULL,
                `name`,
                `is_needed`,
                `amount`,
                `unit_name`,
                `unit_abbreviation`,
                `shopping_list_id`
            FROM `shopping_list_item`
        """.trimIndent())
        database.execSQL("DROP TABLE `shopping_list_item`")
        database.execSQL("ALTER TABLE `shopping_list_item_new` RENAME TO `shopping_list_item`")
    }
}

/**
 * Adds the meal planning tables and leaves every existing table untouched.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createMealPlanTables(database)
    }

    fun createMealPlanTables(database: SupportSQLiteDatabase) {
        // Plans are keyed by a text _id and cascade away with their user. date is stored as TEXT.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS meal_plan (
                `_id` TEXT NOT NULL,
                `user_id` TEXT NOT NULL,
                `date` TEXT NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY(`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // This unique index allows one meal plan per user per date, so a second plan for the same
        // user and date fails.
        database.execSQL("""
            CREATE UNIQUE INDEX IF NOT EXISTS index_meal_plan_user_id_date ON meal_plan (`user_id`, `date`)
        """.trimIndent())
        // Meals use a local integer _id plus a required remote_id. Deleting a plan deletes its
        // meals, but the nullable recipe_id reference has no cascade.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS meal (
                `_id` INTEGER NOT NULL,
                `remote_id` TEXT NOT NULL,
                `meal_type` TEXT NOT NULL,
                `recipe_enabled` INTEGER,
                `recipe_id` TEXT,
                `meal_plan_id` TEXT NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY(`meal_plan_id`) REFERENCES meal_plan(`_id`) ON DELETE CASCADE,
                FOREIGN KEY(`recipe_id`) REFERENCES recipe(`_id`)
            )
        """.trimIndent())
        // recipe_id may be NULL, and SQLite treats NULLs as distinct in unique indexes. So two
        // meals of the same type in the same plan with no recipe are both accepted, while the same
        // non-null recipe_id is rejected the second time.
        database.execSQL("""
            CREATE UNIQUE INDEX IF NOT EXISTS index_meal_type_recipe_id_meal_plan_id ON meal (`meal_type`, `recipe_id`, `meal_plan_id`)
        """.trimIndent())
    }
}

/**
 * Replaces the single name column with first_name and last_name and adds a required social_account
 * flag.
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addColumnToUserTable(database)
    }

    fun addColumnToUserTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `user_new` (
                `_id` TEXT NOT NULL,
                `first_name` TEXT,
                `last_name` TEXT,
                `email` TEXT NOT NULL,
                `logged_in` INTEGER NOT NULL,
                `social_account` INTEGER NOT NULL,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // The old name goes whole into first_name, last_name becomes '' and social_account becomes
        // 0. A stored name 'A B' stays 'A B' in first_name, because nothing is split.
        database.execSQL("""
            INSERT INTO `user_new` (
                `_id`,
                `first_name`,
                `last_name`,
                `email`,
                `logged_in`,
                `social_account`
            ) SELECT
                `_id`,
                `name`,
                '',
                `email`,
                `logged_in`,
                0
            FROM `user`
        """.trimIndent())
        database.execSQL("DROP TABLE `user`")
        database.execSQL("ALTER TABLE `user_new` RENAME TO `user`")
    }
}

/**
 * Adds plain, non-unique indexes on foreign key columns, so lookups and cascades through those
 * columns can use an index. IF NOT EXISTS makes each statement harmless when an index of that name
 * already exists.
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addIndexToCollectionTable(database)
        addIndexToMealTable(database)
        addIndexToShoppingListTable(database)
        addIndexToUserProductTable(database)
        addIndexToUserRecipeTable(database)
    }

    // collection_recipe_join.collection_id already leads the unique pair index from version 2, so
    // only recipe_id gets a new index here.
    fun addIndexToCollectionTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_collection_user_id ON collection (`user_id`)
        """.trimIndent())

        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_collection_recipe_join_recipe_id ON collection_recipe_join (`recipe_id`)
        """.trimIndent())
    }

    // Neither meal_plan_id nor recipe_id is the leading column of the unique meal index, so each
    // gets its own index.
    fun addIndexToMealTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_meal_meal_plan_id ON meal (`meal_plan_id`)
        """.trimIndent())

        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_meal_recipe_id ON meal (`recipe_id`)
        """.trimIndent())
    }

    // These names are reused when 6 to 7 rebuilds both shopping tables and recreates the indexes.
    fun addIndexToShoppingListTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_shopping_list_data_user_id ON shopping_list_data (`user_id`)
        """.trimIndent())

        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_shopping_list_item_shopping_list_id ON shopping_list_item (`shopping_list_id`)
        """.trimIndent())
    }

    // Indexes each column of user_product_join separately.
    fun addIndexToUserProductTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_user_product_join_product_id ON user_product_join (`product_id`)
        """.trimIndent())

        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_user_product_join_user_id ON user_product_join (`user_id`)
        """.trimIndent())
    }

    // Indexes each column of user_recipe_join separately.
    fun addIndexToUserRecipeTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_user_recipe_join_user_id ON user_recipe_join (`user_id`)
        """.trimIndent())

        database.execSQL("""
            CREATE INDEX IF NOT EXISTS index_user_recipe_join_recipe_id ON user_recipe_join (`recipe_id`)
        """.trimIndent())
    }
}

/**
 * Adds meal_type and meal_date to shopping lists and step_name to shopping list items.
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addMealTypeAndMealDateColumnsToShoppingListTable(database)
        addStepNameColumnToShoppingListItemTable(database)
    }

    fun addMealTypeAndMealDateColumnsToShoppingListTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE shopping_list_data_new (
                `_id` INTEGER NOT NULL,
                `remote_id` TEXT,
                `list_id` TEXT,
                `name` TEXT,
                `image_url` TEXT,
                `original_recipe_id` TEXT,
                `user_id` TEXT NOT NULL,
                `meal_type` TEXT,
                `meal_date` TEXT,
                PRIMARY KEY(`_id`),
                FOREIGN KEY (`user_id`) REFERENCES user(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        // Unlike the version 3 copy, remote_id and list_id are now carried over from the old rows,
        // and only the two new columns start as NULL.
        database.execSQL("""
            INSERT INTO `shopping_list_data_new` (
                `_id`,
                `remote_id`,
                `list_id`,
                `name`,
                `image_url`,
                `original_recipe_id`,
                `user_id`,
                `meal_type`,
                `meal_date`
            ) SELECT
                `_id`,
                `remote_id`,
                `list_id`,
                `name`,
                `image_url`,
                `original_recipe_id`,
                `user_id`,
                NULL,
                NULL
            FROM `shopping_list_data`
        """.trimIndent())
        database.execSQL("DROP TABLE `shopping_list_data`")
        database.execSQL("ALTER TABLE `shopping_list_data_new` RENAME TO `shopping_list_data`")
        // This runs after the swap so that it changes the final table. Rows whose
        // original_recipe_id is an empty string get NULL, and a value such as 'r1' is left
        // untouched.
        database.execSQL("UPDATE shopping_list_data SET original_recipe_id = NULL WHERE original_recipe_id = ''")
        // The index added in 5 to 6 went away with the dropped table, so it is recreated on the
        // new table under the same name.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_shopping_list_data_user_id ON shopping_list_data (`user_id`)")
    }

    // step_name starts as NULL. remote_id is copied as it is from the old table.
    fun addStepNameColumnToShoppingListItemTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE shopping_list_item_new (
                `_id` INTEGER NOT NULL,
                `remote_id` TEXT,
                `name` TEXT,
                `step_name` TEXT,
                `is_needed` INTEGER NOT NULL,
                `amount` TEXT,
                `unit_name` TEXT,
                `unit_abbreviation` TEXT,
                `shopping_list_id` INTEGER NOT NULL,
                PRIMARY KEY(`_id`),
                FOREIGN KEY(`shopping_list_id`) REFERENCES shopping_list_data(`_id`) ON DELETE CASCADE
            )
        """.trimIndent())
        database.execSQL("""
            INSERT INTO `shopping_list_item_new` (
                `_id`,
                `remote_id`,
                `name`,
                `step_name`,
                `is_needed`,
                `amount`,
                `unit_name`,
                `unit_abbreviation`,
                `shopping_list_id`
            ) SELECT
                `_id`,
                `remote_id`,
                `name`,
                NULL,
                `is_needed`,
                `amount`,
                `unit_name`,
                `unit_abbreviation`,
                `shopping_list_id`
            FROM `shopping_list_item`
        """.trimIndent())
        database.execSQL("DROP TABLE `shopping_list_item`")
        database.execSQL("ALTER TABLE `shopping_list_item_new` RENAME TO `shopping_list_item`")
        // Same as for the list table: the index from 5 to 6 is rebuilt after the swap.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_shopping_list_item_shopping_list_id ON shopping_list_item (`shopping_list_id`)")
    }
}

/**
 * Adds the feed and configuration tables and a url column on recipe.
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createFeedTable(database)
        createConfigurationTable(database)
        addUrlColumnToRecipeTable(database)
    }

    // feed uses a plain id column rather than _id. last_updated is a required integer and content
    // is required text.
    fun createFeedTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS feed (
                `id` TEXT NOT NULL,
                `last_updated` INTEGER NOT NULL,
                `content` TEXT NOT NULL,
                PRIMARY KEY(`id`)
            )
        """.trimIndent())
    }

    // configuration keeps an integer _id key and stores every other field as nullable text.
    fun createConfigurationTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS configuration (
                `_id` INTEGER NOT NULL,
                `latest_version` TEXT,
                `major_version` TEXT,
                `message` TEXT,
                `feed_configuration_list` TEXT,
                PRIMARY KEY(`_id`)
            )
        """.trimIndent())
    }

    // Rebuilds recipe to add a nullable url column.
    fun addUrlColumnToRecipeTable(database: SupportSQLiteDatabase) {
        database.execSQL("""
            CREATE TABLE `recipe_new` (
                `_id` TEXT NOT NULL,
                `title` TEXT,
                `description` TEXT,
                `image_url` TEXT,
                `brand` TEXT,
                `category` TEXT NOT NULL,
                `url` TEXT,
                PRIMARY KEY (`_id`)
            )
        """.trimIndent())
        // Columns are matched by name through the INSERT list, so the new table's different order,
        // with brand before category, has no effect. url is NULL for every recipe.
        database.execSQL("""
            INSERT INTO `recipe_new` (
                `_id`,
                `title`,
                `description`,
                `image_url`,
                `brand`,
                `category`,
                `url`
            ) SELECT
                `_id`,
                `title`,
                `description`,
                `image_url`,
                `brand`,
                `category`,
                NULL
            FROM `recipe`
        """.trimIndent())
        database.execSQL("DROP TABLE `recipe`")
        database.execSQL("ALTER TABLE `recipe_new` RENAME TO `recipe`")
    }
}

/**
 * Replaces configuration with a version that has a contests column.
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addContestsToConfigurationTable(database)
    }

    fun addContestsToConfigurationTable(database: SupportSQLiteDatabase) {
        // The table is dropped before any copy is made, so every stored configuration row is
        // discarded and the new table starts empty.
        database.execSQL("DROP TABLE `configuration`")
        database.execSQL("""
            CREATE TABLE configuration (
                `_id` INTEGER NOT NULL,
                `latest_version` TEXT,
                `major_version` TEXT,
                `message` TEXT,
                `feed_configuration_list` TEXT,
                `contests` TEXT,
                PRIMARY KEY(`_id`)
            )
        """.trimIndent())
    }
}

/**
 * Adds three columns to collection in place with ALTER TABLE ADD COLUMN, so no rebuild is needed
 * and the collection indexes stay as they are.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addCollectionCreator(database)
    }

    fun addCollectionCreator(database: SupportSQLiteDatabase) {
        // Existing collections take the defaults: is_creator = 1, with creator and collaborators
        // NULL.
        database.execSQL("""
            ALTER TABLE `collection` ADD COLUMN `is_creator` INTEGER DEFAULT 1
        """.trimIndent())

        database.execSQL("""
            ALTER TABLE `collection` ADD COLUMN `creator` TEXT DEFAULT NULL
        """.trimIndent())

        database.execSQL("""
            ALTER TABLE `collection` ADD COLUMN `collaborators` TEXT DEFAULT NULL
        """.trimIndent())
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addLoyaltyActivityTable(database)
    }

    fun addLoyaltyActivityTable(database: SupportSQLiteDatabase) {
        // Dropping first means the table exists after this step and is empty, whether or not a
        // loyalty_activity table was there before.
        database.execSQL(
            """
            DROP TABLE IF EXISTS `loyalty_activity`
            """.trimIndent()
        )

        // The table has no foreign keys. user_id and recipe_id are plain required text columns.
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `loyalty_activity` (
                `_id` TEXT NOT NULL,
                `user_id` TEXT NOT NULL,
                `recipe_id` TEXT NOT NULL,
                PRIMARY KEY(`_id`)
            )
            """.trimIndent()
        )
    }
}

/**
 * Runs the same drop-and-create as 10 to 11, so going from 11 to 12 also leaves loyalty_activity
 * empty and removes any rows written at version 11.
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        addLoyaltyActivityTable(database)
    }

    fun addLoyaltyActivityTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            DROP TABLE IF EXISTS `loyalty_activity`
            """.trimIndent()
        )

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `loyalty_activity` (
                `_id` TEXT NOT NULL,
                `user_id` TEXT NOT NULL,
                `recipe_id` TEXT NOT NULL,
                PRIMARY KEY(`_id`)
            )
            """.trimIndent()
        )
    }
}
