// Stand-in for the app's backend (see BackendServer): the in-memory state seeded from seed.json and every
// path of the app's backend API and grocer transfer API, each answer computed from the request and that
// state. Per-user data is keyed by the signed-in user's token (header Authorization): a JWT counts by its
// subject, so a refreshed token finds the same user; any other value is the key itself. Under /branch/, the
// link service the app's link SDK calls: short links made from the link data it posts, and sessions that hand a
// clicked link's data back.
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Random
import javax.imageio.ImageIO

/**
 * answer routes on the first path segment; api tries its cases in order through the local on,
 * which matches method and segment count, binds braced segments into Req.params and is handed to
 * the section handlers. Users are created on their first authorized request, and new collections,
 * meals, lists, items and links draw ids from one counter through newId. Renderers return filtered
 * copies without server-only keys, and recipes outside full mode lose ingredients, instructions
 * and nutrition. Failures leave as HttpError from bad and notFound; BackendServer calls answer
 * under the state's lock and fills in the {base} and {https} placeholders.
 */
typealias J = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
private fun Any?.o(): J = this as J
private fun jo(vararg pairs: Pair<String, Any?>): J = linkedMapOf(*pairs)
private fun J.s(key: String): String? = this[key]?.toString()
private fun J.n(key: String): Long? = (this[key] as? Number)?.toLong() ?: s(key)?.toLongOrNull()
@Suppress("UNCHECKED_CAST")
private fun J.l(key: String): MutableList<Any?> = this[key] as? MutableList<Any?> ?: mutableListOf()
private fun J.maps(key: String): List<J> = l(key).filterIsInstance<MutableMap<*, *>>().map { it.o() }
private fun J.strs(key: String): List<String> = l(key).mapNotNull { it?.toString() }
private fun ok(content: Any?) = Answer(jo("statusCode" to 200, "content" to content))
private fun notFound(what: String): Nothing = throw HttpError(404, "Not found : $what")
private fun bad(message: String): Nothing = throw HttpError(400, message)

class BackendState(seed: J, private val seedFile: File) {
    private val recipes = seed.maps("recipes").associateBy { it.s("id")!! }
    private val products = seed.maps("products").associateBy { it.s("id")!! }
    private val articles = seed.maps("articles")
    private val videos = seed.maps("videos")
    private val assets = seed.maps("assets").associateBy { it.s("id")!! }
    private val featureds = seed.maps("featureds").associateBy { it.s("id")!! }
    private val quickSearches = seed.maps("quickSearches").associateBy { it.s("id")!! }
    private val feeds = seed.maps("feeds").associateBy { it.s("id")!! }
    private val contests = seed.maps("contests").associateBy { it.s("id")!! }
    private val giftSets = seed.maps("giftSets").associateBy { it.s("id")!! }
    private val spiceLists = seed.maps("spiceLists").associateBy { it.s("id")!! }
    private val loyalty = seed["loyalty"].o()
    private val maxMealsPerDay = seed["mealPlan"]?.o()?.n("maxMealsPerDay") ?: Long.MAX_VALUE
    private val seed = seed

    private val users = HashMap<String, User>()
    private val collections = mutableListOf<J>()
    private val votes = contests.mapValues { (_, c) ->
        c["votes"]?.o().orEmpty().mapValues { (_, v) -> (v as List<*>).map { it.toString() }.toMutableSet() }.toMutableMap()
    }
    private val transfers = HashMap<String, List<String>>()
    private val shopSessions = HashMap<String, String>()
    private val uploads = HashMap<String, ByteArray>()
    private val images = HashMap<String, ByteArray>()
    private val links = HashMap<String, J>()
    private var sequence = 0

    private inner class User(val key: String, var email: String) {
        /** The names the account holds, as its ID token's given_name and family_name claims carry them. */
        var firstName: String? = null
        var lastName: String? = null
        val containers = mutableListOf<J>()
        val pantry = mutableListOf<J>()
        val meals = mutableListOf<J>()
        val activities = mutableListOf<J>()
        val giftSets = HashMap<String, J>()
        val preferences: J = copy(seed["mealPlanPreferences"])
    }

    private fun newId(prefix: String) = "$prefix-${++sequence}"
    private fun copy(value: Any?): J = BackendServer.parse(BackendServer.write(value)).o()
    private fun now() = LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).substringBefore('.')

    fun answer(r: Req): Answer = when (r.path.firstOrNull()) {
        "api" -> api(r, r.path.drop(1))
        "whisk" -> whisk(r, r.path.drop(1))
        "branch" -> branch(r, r.path.drop(1))
        "media" -> media(r.path.getOrNull(1) ?: notFound("media"))
        "pages" -> page(r, r.path.drop(1))
        else -> notFound(r.path.joinToString("/"))
    }

    // ---- users

    /** The user whose token is [token]: a JWT's subject (or user name), or the raw value. */
    private fun user(token: String?): User {
        if (token.isNullOrBlank()) throw HttpError(401, "Unauthorized")
        val claims = token.split('.').takeIf { it.size == 3 }?.let {
            runCatching { BackendServer.parse(String(Base64.getUrlDecoder().decode(it[1]))).o() }.getOrNull()
        }
        val key = claims?.s("sub") ?: claims?.s("username") ?: token
        val email = claims?.s("email") ?: claims?.s("username") ?: token
        return users.getOrPut(key) { User(key, email) }.apply {
            claims?.s("given_name")?.let { firstName = it }
            claims?.s("family_name")?.let { lastName = it }
        }
    }

    // ---- rendering

    private val serverOnly = setOf("tags", "mealTypes", "published", "popularity", "vr", "articles")
    private val fullOnly = setOf("ingredients", "recipe_instructions", "calories", "carbohydrates", "cholesterol", "fiber", "protein", "sodium", "total_fat")

    private fun recipeOut(id: String?, full: Boolean = false): J? = id?.let {
        recipes[id]?.filterKeys { k -> k !in serverOnly && (full || k !in fullOnly) }?.toMutableMap() ?: jo("id" to id)
    }

    private fun productOut(p: J): J = p.filterKeys { it !in serverOnly }.toMutableMap().apply {
        this["relatedRecipes"] = p.strs("relatedRecipes").mapNotNull { recipeOut(it) }
        this["featuredRecipe"] = p.strs("featuredRecipe").mapNotNull { recipeOut(it) }
    }

    private fun videoOut(v: J): J = v.filterKeys { it !in serverOnly }.toMutableMap().apply { this["recipe"] = recipeOut(v.s("recipe")) }
    private fun articleOut(a: J): J = a.filterKeys { it !in serverOnly }.toMutableMap()
    private fun image(recipeId: String?) = recipeId?.let { recipes[it] }?.let { it.s("desktopimage") ?: it.s("mobileimage") }

    private fun ingredientText(i: J): String =
        listOf(i.s("primQty"), i["primUom"]?.o()?.s("abbreviation"), i.s("preText"), i.s("ingredientName"), i.s("postText"))
            .filter { !it.isNullOrBlank() }.joinToString(" ").replace(" ,", ",")

    /** RANDOM shuffles with [seed], RECENT puts the newest first, POPULAR the most popular; else as stored. */
    private fun sorted(list: List<J>, sortType: String?, dateKey: String, seed: Long? = null): List<J> = when (sortType?.uppercase()) {
        "RANDOM" -> list.shuffled(Random(seed ?: System.nanoTime()))
        "RECENT" -> list.sortedByDescending { it.s(dateKey).orEmpty() }
        "POPULAR" -> list.sortedByDescending { it.n("popularity") ?: 0L }
        else -> list
    }

    private fun page(list: List<J>, page: Int, size: Int): List<J> =
        if (size <= 0 || page < 0) emptyList() else list.drop(page * size).take(size)

    // ---- the app's backend API

    private fun api(r: Req, s: List<String>): Answer {
        fun on(method: String, pattern: String): Boolean {
            val parts = pattern.split('/')
            if (r.method != method || parts.size != s.size) return false
            val params = HashMap<String, String>()
            for (i in parts.indices) {
                if (parts[i].startsWith("{")) params[parts[i].trim('{', '}')] = s[i] else if (parts[i] != s[i]) return false
            }
            r.params = params
            return true
        }
        val b = r.b()
        return when {
            on("GET", "configuration") -> Answer(configuration())
            on("GET", "feeds/{feedId}") -> ok(feed(r.p("feedId")))
            on("GET", "feeds/{feedId}/content") -> ok(feedContent(r.p("feedId")))
            on("GET", "recommendations") -> ok(recommendations(user(r.auth), r.q("mealType"), r.q("limit")?.toIntOrNull() ?: 10, r.q("cursor")?.toIntOrNull() ?: 0))

            on("POST", "recipes/search") -> ok(searchRecipes(b))
            on("GET", "recipes/{id}") -> ok(listOf(recipes[r.p("id")]?.let { recipeOut(r.p("id"), r.q("returnType") != "LITE") } ?: notFound("recipe")))
            on("GET", "articles") -> ok(page(sorted(articles, r.q("sortType"), "published"), r.q("page")?.toIntOrNull() ?: 0, r.q("pageSize")?.toIntOrNull() ?: 20).map(::articleOut))
            on("GET", "articles/{articleId}") -> ok(listOf(articles.find { it.s("id") == r.p("articleId") }?.let(::articleOut) ?: notFound("article")))
            on("GET", "products") -> ok(searchProducts(r.q("titles"), r.q("upc"), r.q("size")?.toIntOrNull()))
            on("GET", "products/{id}") -> ok(listOf(productOut(products[r.p("id")] ?: notFound("product"))))
            on("GET", "videos") -> ok(searchVideos(r))
            on("GET", "videos/{videoId}") -> ok(listOf(videoOut(videos.find { it.s("videoId") == r.p("videoId") } ?: notFound("video"))))
            on("GET", "spices/discover") -> ok(seed.maps("spices").map(::spiceOut))

            s.firstOrNull() == "collections" -> collectionsApi(r, s, ::on, user(r.auth))
            s.firstOrNull()?.startsWith("meal-plan") == true -> mealPlanApi(r, ::on, user(r.auth))
            s.firstOrNull() == "pantry" -> pantryApi(r, ::on, user(r.auth))
            s.firstOrNull()?.startsWith("shopping-list") == true -> shoppingListApi(r, ::on, user(r.auth))

            on("GET", "loyalty/balance") -> ok(balance(user(r.auth)))
            on("GET", "loyalty/activities") -> user(r.auth).let { u ->
                val name = r.q("activityName") ?: bad("activityName missing")
                ok(jo("activities" to jo(name to u.activities.filter { it.s("name") == name }.map { jo("id" to it.s("itemId")) })))
            }
            on("POST", "loyalty/activities") -> user(r.auth).let { u ->
                ok(b.maps("activities").map { award(u, it.s("name") ?: bad("activity name missing"), it.s("itemId").orEmpty()) })
            }
            on("GET", "contests/{contestId}/votes") -> ok(voteResult(r.p("contestId"), r.q("uuid").orEmpty()))
            on("POST", "contests/{contestId}/votes") -> ok(vote(r.p("contestId"), b))
            on("GET", "shop-url") -> user(r.auth).let { u ->
                val session = shopSessions.entries.find { it.value == u.key }?.key ?: newId("shop").also { shopSessions[it] = u.key }
                ok("{base}/pages/shop?session=$session&endPoint=" + java.net.URLEncoder.encode(r.q("endPoint").orEmpty(), "UTF-8"))
            }

            on("POST", "gift-sets/{giftSetId}/content") -> ok(listOf(giftSetContent(r.p("giftSetId"), b.strs("items"))))
            // A gift set's spice list is also found under the set's id, as the app asks for it
            on("GET", "spice-lists/{spiceListId}") -> ok(listOf(spiceLists[r.p("spiceListId")] ?: giftSets[r.p("spiceListId")]?.let { spiceLists[it.s("spiceListId")] } ?: notFound("spice list")))
            on("GET", "gift-sets/registration") -> user(r.auth).let { u -> ok(giftSets.values.map { giftSetStatus(u, it) }) }
            on("PUT", "gift-sets/{giftSetId}/registration") -> ok(registerGiftSet(user(r.auth), r.p("giftSetId"), b["registered"] == true))
            on("DELETE", "users/me") -> ok(deleteUser(user(r.auth)))
            else -> notFound("${r.method} ${s.joinToString("/")}")
        }
    }

    // ---- configuration, feeds, recommendations

    private fun configuration(): J = jo(
        "version" to seed["configuration"]?.o()?.get("version"),
        "feeds" to feeds.values.map { jo("id" to it.s("id"), "bundle" to it.s("bundle"), "lastUpdated" to it.s("lastUpdated")) },
        "contests" to contests.values.map { c ->
            c.filterKeys { it != "entries" && it != "votes" }.toMutableMap().apply {
                this["recipes"] = c.maps("entries").map { e ->
                    val recipe = recipeOut(e.s("recipeId")).orEmpty()
                    jo(
                        "id" to e.s("recipeId"), "title" to recipe["title"], "description" to recipe["description"],
                        "category" to (recipe["category"] ?: "other"), "desktopimage" to recipe["desktopimage"],
                        "mobileimage" to recipe["mobileimage"], "customurl" to (recipe["customurl"] ?: ""),
                        "subCategory" to e.s("subCategory"), "whiskId" to e.s("recipeId"), "brands" to (recipe["brands"] ?: emptyList<Any>()),
                    )
                }
            }
        },
    )

    private fun feed(id: String): J = (feeds[id] ?: notFound("feed")).let { f ->
        jo("id" to id, "lastUpdated" to f.s("lastUpdated"), "title" to f.s("title"), "bundle" to f.s("bundle"),
            "components" to f.maps("components").map { jo("id" to it.s("id"), "type" to it.s("type"), "content" to it["content"]) })
    }

    /** Which resources a component shows: its own list, or for a recipe component with a tag the most popular recipes carrying it. */
    private fun resourcesOf(component: J): List<String>? = when {
        component.containsKey("resources") -> component.strs("resources")
        component.containsKey("tag") -> sorted(recipes.values.filter { r -> component.s("tag").isNullOrBlank() || component.s("tag") in r.strs("tags") }, "POPULAR", "published")
            .take(component.n("size")?.toInt() ?: 10).map { it.s("id")!! }
        else -> null
    }

    private fun quickSearchOut(q: J): J = q.toMutableMap().apply {
        this["content"] = sorted(recipes.values.filter { q.s("tag") in it.strs("tags") }, "POPULAR", "published").map { it.s("id") }
    }

    private fun feedContent(id: String): J {
        val components = (feeds[id] ?: notFound("feed")).maps("components")
        val resourceMap = components.mapNotNull { c -> resourcesOf(c)?.let { jo("componentId" to c.s("id"), "resources" to it) } }
        val ids = resourceMap.flatMap { it.strs("resources") }.toSet()
        val shownFeatureds = ids.mapNotNull { featureds[it] }
        val shownSearches = ids.mapNotNull { quickSearches[it] }.map(::quickSearchOut)
        // Recipes, articles and assets that quick searches and featured items point at travel with the feed.
        val linked = ids + shownSearches.flatMap { it.strs("content") } + shownFeatureds.mapNotNull { it["action"]?.o()?.s("id") } +
            shownFeatureds.mapNotNull { it.s("asset") }
        return jo(
            "resources" to jo(
                "articles" to articles.filter { it.s("id") in linked }.map(::articleOut),
                "recipes" to recipes.keys.filter { it in linked }.mapNotNull { recipeOut(it) },
                "videos" to videos.filter { it.s("videoId") in linked }.map(::videoOut),
                "products" to products.values.filter { it.s("id") in linked }.map(::productOut),
                "featureds" to shownFeatureds,
                "assets" to assets.values.filter { it.s("id") in linked },
                "quicksearch" to shownSearches,
            ),
            "resourceMap" to resourceMap,
        )
    }

    /** Recipes for [mealType] that fit the user's cooking time, those matching most chosen preferences first. */
    private fun candidates(u: User, mealType: String?): List<J> {
        val cook = u.preferences["cookPreferences"]?.o()
        val maxTime = cook?.n("cookingTimeMax")?.takeIf { it > 0 } ?: Long.MAX_VALUE
        val chosen = cook?.maps("questions")?.flatMap { it.strs("selected") }.orEmpty().toSet()
        return recipes.values
            .filter { mealType.isNullOrBlank() || mealType in it.strs("mealTypes") }
            .filter { (it.n("time") ?: 0L) <= maxTime }
            .sortedWith(compareByDescending<J> { r -> r.strs("tags").count { it in chosen } }.thenByDescending { it.n("popularity") ?: 0L })
    }

    private fun recommendations(u: User, mealType: String?, limit: Int, cursor: Int): J {
        val all = candidates(u, mealType)
        val start = if (cursor in all.indices) cursor else 0
        val batch = all.drop(start).take(limit.coerceAtLeast(1))
        return jo(
            "result" to jo("mealType" to mealType.orEmpty(), "recipes" to batch.mapNotNull { recipeOut(it.s("id")) }),
            "recipes" to batch.map { it.s("id") },
            "cursor" to (start + batch.size).toString(),
        )
    }

    // ---- recipes, products, videos, spices

    private fun searchRecipes(b: J): List<J?> {
        val words = b.s("keyword").orEmpty().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        // Tags come comma-joined from search and joined with '[' from spice discovery; a recipe must carry each one.
        val tags = b.s("tags").orEmpty().lowercase().split(',', '[').map { it.trim() }.filter { it.isNotEmpty() && it != "all" }
        val found = recipes.values.filter { r ->
            val text = (listOf(r.s("title"), r.s("description")) + r.maps("ingredients").map { it.s("ingredientName") } + r.strs("tags"))
                .joinToString(" ").lowercase()
            tags.all { it in r.strs("tags") } && words.all { it in text }
        }
        return sorted(found, b.s("sortType"), "published", b.n("seed")).take(b.s("size")?.toIntOrNull() ?: Int.MAX_VALUE)
            .map { recipeOut(it.s("id"), b.s("returnType") == "FULL") }
    }

    private fun searchProducts(titles: String?, upc: String?, size: Int?): List<J> {
        val wanted = titles.orEmpty().split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }
        return products.values.filter { p ->
            val names = listOfNotNull(p.s("name"), p.s("title")).map { it.lowercase() }
            (wanted.isEmpty() || wanted.any { t -> names.any { it.contains(t) || t.contains(it) } }) &&
                // The app asks with UPC-A codes stripped of their leading zeroes.
                (upc.isNullOrBlank() || (p.strs("upcs") + listOfNotNull(p.s("primaryUpc"))).any { it.trimStart('0') == upc.trimStart('0') })
        }.take(size ?: Int.MAX_VALUE).map(::productOut)
    }

    /**
     * The app hands its filter over in the Authorization header: tags:"x" keeps videos tagged x, any
     * other value the videos of that recipe or article or whose title holds it (a search); country=true
     * keeps the 360° (VR) videos.
     */
    private fun searchVideos(r: Req): List<J> {
        val filter = r.auth.orEmpty()
        val tag = Regex("tags:\"([^\"]*)\"").find(filter)?.groupValues?.get(1)
        val found = videos.filter { v ->
            (r.q("country") != "true" || v["vr"] == true) && when {
                tag != null -> tag in v.strs("tags")
                filter.isNotBlank() -> v.s("recipe") == filter || filter in v.strs("articles") ||
                    v.s("title").orEmpty().contains(filter, ignoreCase = true)
                else -> true
            }
        }
        return page(sorted(found, r.q("sortBy"), "publishDate"), r.q("page")?.toIntOrNull() ?: 0, r.q("limit")?.toIntOrNull() ?: 20).map(::videoOut)
    }

    private fun spiceOut(s: J): J = s.toMutableMap().apply {
        this["relatedProducts"] = s.maps("relatedProducts").map { g ->
            jo("brand" to g.s("brand"), "products" to g.strs("products").mapNotNull { products[it] }.map(::productOut))
        }
    }

    // ---- collections

    /** A member as their account holds them (found by [key], else by e-mail); no names for an account the stand-in has not seen. */
    private fun member(key: String?, email: String?) = email?.let {
        val account = users[key] ?: users.values.find { u -> u.email == it }
        jo("FirstName" to account?.firstName, "LastName" to account?.lastName, "Email" to it)
    }

    /** Collaborators are kept with the e-mail they joined with and, when they joined themselves, their user key. */
    private fun isMember(entry: J, u: User) = entry.s("key") == u.key || entry.s("email") == u.email
    private fun visible(c: J, u: User) = c.s("owner") == u.key || c.maps("collaborators").any { isMember(it, u) }

    private fun collectionOut(c: J, u: User): J = jo(
        "id" to c.s("id"), "name" to c.s("name"),
        "imageUrl" to (c.s("image")?.takeIf { it.isNotBlank() } ?: image(c.maps("recipes").firstOrNull()?.s("id"))),
        "recipes" to c.maps("recipes").mapNotNull { recipeOut(it.s("id")) },
        "isFavorites" to (c["isFavorites"] == true), "isCreator" to (c.s("owner") == u.key),
        "creator" to member(c.s("owner"), c.s("ownerEmail")), "collaborators" to c.maps("collaborators").mapNotNull { member(it.s("key"), it.s("email")) },
    )

    private fun addRecipes(c: J, list: List<J>) = list.filter { item -> c.maps("recipes").none { it.s("id") == item.s("id") } }
        .forEach { c.l("recipes").add(jo("id" to it.s("id"), "brand" to it.s("brand"))) }

    private fun collectionsApi(r: Req, s: List<String>, on: (String, String) -> Boolean, u: User): Answer {
        val b = r.b()
        fun find(mine: Boolean = true) = collections.find { it.s("id") == r.p("collectionId") && (!mine || visible(it, u)) } ?: notFound("collection")
        return when {
            on("GET", "collections") -> ok(collections.filter { visible(it, u) }.take(r.q("pageSize")?.toIntOrNull() ?: Int.MAX_VALUE).map { collectionOut(it, u) })
            on("GET", "collections/{collectionId}") -> ok(listOf(collectionOut(find(), u)))
            on("POST", "collections") -> {
                val c = jo("id" to newId("collection"), "owner" to u.key, "ownerEmail" to u.email, "name" to b.s("name").orEmpty(),
                    "image" to b.s("image"), "isFavorites" to (b["isFavorites"] == true), "recipes" to mutableListOf<Any?>(), "collaborators" to mutableListOf<Any?>())
                addRecipes(c, b.maps("recipeList"))
                collections.add(c)
                ok(listOf(collectionOut(c, u)))
            }
            on("PUT", "collections/{collectionId}") -> find().let { c ->
                b.s("name")?.takeIf { it.isNotBlank() }?.let { c["name"] = it }
                b.s("image")?.takeIf { it.isNotBlank() }?.let { c["image"] = it }
                if (b.containsKey("recipeList")) { c["recipes"] = mutableListOf<Any?>(); addRecipes(c, b.maps("recipeList")) }
                ok(listOf(collectionOut(c, u)))
            }
            on("DELETE", "collections/{collectionId}") -> find().let { c ->
                // The creator deletes the collection; a collaborator leaves it.
                if (c.s("owner") == u.key) collections.remove(c) else c.l("collaborators").removeIf { isMember(it.o(), u) }
                ok(c.s("id"))
            }
            on("POST", "collections/{collectionId}/recipes") -> find().let { c -> addRecipes(c, listOf(b)); ok(listOf(collectionOut(c, u))) }
            on("POST", "collections/{collectionId}/recipes/batch") -> find().let { c -> addRecipes(c, b.maps("recipeList")); ok(listOf(collectionOut(c, u))) }
            on("DELETE", "collections/{collectionId}/recipes/{recipeId}") -> find().let { c ->
                if (!c.l("recipes").removeIf { it?.o()?.s("id") == r.p("recipeId") }) notFound("recipe in collection")
                ok(listOf(collectionOut(c, u)))
            }
            // Anyone holding a shared collection's id may join it.
            on("POST", "collections/{collectionId}/collaborators") -> find(mine = false).let { c ->
                val email = b.s("collaborator")?.takeIf { it.isNotBlank() } ?: u.email
                if (c.s("owner") != u.key && c.maps("collaborators").none { isMember(it, u) }) c.l("collaborators").add(jo("email" to email, "key" to u.key))
                else if (c.s("owner") == u.key && c.maps("collaborators").none { it.s("email") == email }) c.l("collaborators").add(jo("email" to email))
                ok(listOf(collectionOut(c, u)))
            }
            on("DELETE", "collections/{collectionId}/collaborators") -> find().let { c ->
                val email = b.s("collaborator")?.takeIf { it.isNotBlank() } ?: u.email
                val entry = c.maps("collaborators").find { it.s("email") == email } ?: notFound("collaborator")
                if (c.s("owner") != u.key && !isMember(entry, u)) throw HttpError(403, "Only the creator removes other members")
                c.l("collaborators").remove(entry)
                ok(listOf(collectionOut(c, u)))
            }
            else -> notFound("${r.method} ${s.joinToString("/")}")
        }
    }

    // ---- meal plans and their preferences

    private fun dayOut(u: User, date: String): J = jo("date" to date, "meals" to u.meals.filter { it.s("date") == date }.map {
        jo("id" to it.s("id"), "mealType" to it.s("mealType"), "recipeEnabled" to recipes.containsKey(it.s("recipeId")), "recipe" to recipeOut(it.s("recipeId")))
    })

    private fun days(start: String?, end: String?): List<String> {
        val from = LocalDate.parse(start ?: bad("startDate missing"))
        val to = LocalDate.parse(end ?: bad("endDate missing"))
        return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { it.toString() }.toList()
    }

    private fun addMeal(u: User, date: String, mealType: String, recipeId: String): J {
        if (u.meals.count { it.s("date") == date } >= maxMealsPerDay) bad("Please remove some recipes before trying to add more.")
        val meal = jo("id" to newId("meal"), "date" to date, "mealType" to mealType, "recipeId" to recipeId)
        u.meals.add(meal)
        // With the preference on, each planned meal gets its own shopping list.
        if (u.preferences["mealPlanGenerateShoppingList"] == true && recipes.containsKey(recipeId)) {
            val container = u.containers.firstOrNull() ?: newContainer(u, "Shopping List")
            container.l("lists").add(newList(recipeId, null, true).apply {
                this["mealId"] = meal.s("id"); this["meal"] = jo("date" to date, "mealType" to mealType)
            })
        }
        return meal
    }

    private fun removeMeal(u: User, meal: J) {
        u.meals.remove(meal)
        u.containers.forEach { c -> c.l("lists").removeIf { it?.o()?.s("mealId") == meal.s("id") } }
    }

    private fun autofill(u: User, b: J): List<J> {
        val types = b.strs("mealType").ifEmpty { bad("No meals were passed.") }
        val dates = days(b.s("startDate"), b.s("endDate"))
        val used = HashSet<String>()
        for (date in dates) for (type in types) {
            val taken = u.meals.filter { it.s("date") == date && it.s("mealType") == type }
            if (taken.isNotEmpty() && b["overrideEntries"] != true) continue
            taken.forEach { removeMeal(u, it) }
            val picks = if (b["copyLastWeek"] == true) {
                val weekBefore = LocalDate.parse(date).minusDays(7).toString()
                u.meals.filter { it.s("date") == weekBefore && it.s("mealType") == type }.mapNotNull { it.s("recipeId") }
            } else {
                val all = candidates(u, type).ifEmpty { throw HttpError(500, "Internal error : There were not enough meals to generate the meal plan.") }
                listOf((all.firstOrNull { it.s("id") !in used } ?: all[used.size % all.size]).s("id")!!)
            }
            picks.forEach { used.add(it); addMeal(u, date, type, it) }
        }
        return dates.filter { d -> u.meals.any { it.s("date") == d } }.map { dayOut(u, it) }
    }

    private fun mealPlanApi(r: Req, on: (String, String) -> Boolean, u: User): Answer {
        val b = r.b()
        return when {
            on("GET", "meal-plans") -> ok(days(r.q("startDate"), r.q("endDate")).filter { d -> u.meals.any { it.s("date") == d } }.map { dayOut(u, it) })
            on("POST", "meal-plans") -> {
                val plans = (r.body as? List<*>)?.map { it.o() } ?: bad("A list of days is expected")
                // The plan keeps recipes of the recipe database only: a request naming any other is refused whole.
                if (plans.any { day -> day.maps("meals").any { m -> m.s("recipeId")?.let { it !in recipes } == true } })
                    bad("One of the recipes sent did not exist in Whisk DB. Please review before resending.")
                plans.forEach { day -> day.maps("meals").forEach { addMeal(u, day.s("date") ?: bad("date missing"), it.s("mealType") ?: bad("mealType missing"), it.s("recipeId") ?: bad("recipeId missing")) } }
                ok(plans.mapNotNull { it.s("date") }.distinct().map { dayOut(u, it) })
            }
            on("POST", "meal-plans/autofill") -> ok(autofill(u, b))
            on("PUT", "meal-plans/meals") -> {
                val meal = u.meals.find { it.s("id") == b.s("mealId") } ?: notFound("meal")
                b.s("date")?.let { meal["date"] = it }
                b.s("mealType")?.let { meal["mealType"] = it }
                u.containers.flatMap { it.maps("lists") }.filter { it.s("mealId") == meal.s("id") }
                    .forEach { it["meal"] = jo("date" to meal.s("date"), "mealType" to meal.s("mealType")) }
                ok(listOf(dayOut(u, meal.s("date")!!)))
            }
            on("DELETE", "meal-plans/meals") -> {
                val ids = b.strs("meals")
                u.meals.filter { it.s("id") in ids }.forEach { removeMeal(u, it) }
                ok(ids)
            }
            on("GET", "meal-plan-preferences") -> ok(u.preferences)
            on("PUT", "meal-plan-preferences") -> {
                b["mealPlanGenerateShoppingList"]?.let { u.preferences["mealPlanGenerateShoppingList"] = it }
                val cook = u.preferences["cookPreferences"].o()
                b["cookPreferences"]?.o()?.let { sent ->
                    sent.n("cookingTimeMax")?.let { cook["cookingTimeMax"] = it }
                    sent.n("cookingTimeMin")?.let { cook["cookingTimeMin"] = it }
                    sent["questionsAnswered"]?.let { cook["questionsAnswered"] = it }
                    sent.maps("questions").forEach { answer ->
                        cook.maps("questions").find { it.s("questionId") == answer.s("questionId") }?.let { q ->
                            val options = q.maps("options").map { it.s("itemId") }
                            q["selected"] = answer.strs("selected").filter { it in options }
                        }
                    }
                }
                ok(u.preferences)
            }
            else -> notFound("${r.method} ${r.path.joinToString("/")}")
        }
    }

    // ---- pantry

    /** The category as the app sends it (the constant's name in lower case) in the form the app reads. */
    private fun category(sent: String?): String? = when (sent) {
        null, "" -> null
        "sauces_and_marinades" -> "marinades"
        "other" -> "OTHER"
        "herbs_and_spices", "recipe_mixes", "extracts_and_food_color", "condiments_and_sauces", "marinades",
        "dinners_sides_and_toppings", "stock_and_broth", "OTHER" -> sent
        else -> bad("Unknown category $sent")
    }

    private fun pantryOut(p: J): J = jo(
        "id" to p.s("id"), "name" to p.s("name"), "description" to p.s("description"), "imageUrl" to p.s("imageUrl"),
        "product" to p.s("productId")?.let { products[it] }?.let(::productOut), "fill" to p.n("fill"), "aliasCategoryName" to p.s("aliasCategoryName"),
    )

    private fun fillPantry(p: J, b: J) {
        b.s("name")?.takeIf { it.isNotBlank() }?.let { p["name"] = it }
        b.s("description")?.takeIf { it.isNotBlank() }?.let { p["description"] = it }
        b.n("fill")?.let { p["fill"] = it.coerceIn(0L, 100L) }
        category(b.s("aliasCategoryName"))?.let { p["aliasCategoryName"] = it }
        b.s("image")?.takeIf { it.isNotBlank() }?.let { data ->
            val name = "pantry-${p.s("id")}-${++sequence}.${b.s("imageFormat")?.lowercase() ?: "jpg"}"
            uploads[name] = Base64.getMimeDecoder().decode(data)
            p["imageUrl"] = "{base}/media/$name"
        }
    }

    private fun pantryApi(r: Req, on: (String, String) -> Boolean, u: User): Answer {
        val b = r.b()
        fun find() = u.pantry.find { it.s("id") == r.p("pantryId") } ?: notFound("pantry item")
        return when {
            on("GET", "pantry") -> ok(u.pantry.take(r.q("pageSize")?.toIntOrNull() ?: Int.MAX_VALUE).map(::pantryOut))
            on("POST", "pantry") -> {
                val product = b.s("productId")?.let { products[it] ?: notFound("product") }
                val p = jo("id" to newId("pantry"), "productId" to product?.s("id"), "name" to product?.s("name"), "description" to product?.s("description"),
                    "imageUrl" to product?.s("desktopimage"), "aliasCategoryName" to product?.s("aliasCategoryName"), "brand" to b.s("brand"))
                fillPantry(p, b)
                if (p.s("name").isNullOrBlank()) bad("A pantry item needs a product or a name")
                u.pantry.add(p)
                ok(listOf(pantryOut(p)))
            }
            on("PUT", "pantry/{pantryId}") -> find().let { p -> fillPantry(p, b); ok(listOf(pantryOut(p))) }
            on("DELETE", "pantry/{pantryId}") -> find().let { p -> u.pantry.remove(p); ok(p.s("id")) }
            else -> notFound("${r.method} ${r.path.joinToString("/")}")
        }
    }

    // ---- shopping lists: containers hold lists, lists hold items

    private fun newContainer(u: User, name: String): J =
        jo("id" to newId("container"), "name" to name, "lists" to mutableListOf<Any?>()).also { u.containers.add(it) }

    /** A list; one the backend makes itself for a recipe (a planned meal's) starts with the recipe's ingredients, all needed. */
    private fun newList(recipeId: String?, name: String?, withIngredients: Boolean): J {
        val recipe = recipeId?.takeIf { it.isNotBlank() }?.let { recipes[it] ?: notFound("recipe") }
        return jo("id" to newId("list"), "name" to (name?.takeIf { it.isNotBlank() } ?: recipe?.s("title")), "recipeId" to recipe?.s("id"),
            "items" to recipe?.takeIf { withIngredients }?.maps("ingredients").orEmpty().map { newItem(ingredientText(it), it.s("stepName"), 0) }.toMutableList())
    }

    private fun newItem(name: String?, stepName: String?, checked: Long?): J =
        jo("id" to newId("item"), "name" to name, "stepName" to stepName, "checkedIndicator" to (checked ?: 0L))

    private fun itemOut(l: J, i: J): J = i.toMutableMap().apply { this["recipeId"] = l.s("recipeId") }

    private fun listOut(c: J, l: J): J = jo(
        "id" to l.s("id"), "listId" to c.s("id"), "name" to l.s("name"), "imageUrl" to image(l.s("recipeId")),
        "recipe" to recipeOut(l.s("recipeId")), "ingredients" to l.maps("items").map { itemOut(l, it) }, "meal" to l["meal"],
    )

    private fun containerOut(c: J): J = jo("id" to c.s("id"), "name" to c.s("name"),
        "imageUrl" to c.maps("lists").firstNotNullOfOrNull { image(it.s("recipeId")) }, "recipes" to c.maps("lists").map { listOut(c, it) })

    private fun shoppingListApi(r: Req, on: (String, String) -> Boolean, u: User): Answer {
        val b = r.b()
        fun container(id: String = r.p("containerId")) = u.containers.find { it.s("id") == id } ?: notFound("shopping list container")
        fun list(c: J = container()) = c.maps("lists").find { it.s("id") == r.p("shoppingListId") } ?: notFound("shopping list")
        fun add(l: J, sent: List<J>) = sent.map { newItem(it.s("name"), it.s("stepName"), it.n("checkedIndicator") ?: it.n("status")) }
            .also { l.l("items").addAll(it) }.map { itemOut(l, it) }
        fun remove(l: J, ids: List<String>) = l.l("items").removeIf { it?.o()?.s("id") in ids }
        return when {
            on("GET", "shopping-list-containers") -> ok(u.containers.take(r.q("pageIndex")?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE).map(::containerOut))
            on("POST", "shopping-list-containers") -> ok(listOf(containerOut(newContainer(u, b.s("name")?.takeIf { it.isNotBlank() } ?: "Shopping List"))))
            on("POST", "shopping-list-containers/{containerId}/lists") -> container().let { c ->
                val l = newList(b.s("recipeId"), b.s("name"), false)
                c.l("lists").add(l)
                ok(listOf(listOut(c, l)))
            }
            on("DELETE", "shopping-list-containers/{containerId}/lists/{shoppingListId}") -> container().let { c -> c.l("lists").remove(list(c)); ok(r.p("shoppingListId")) }
            on("POST", "shopping-list-containers/{containerId}/lists/{shoppingListId}/items") -> ok(add(list(), b.maps("ingredients")))
            on("PUT", "shopping-list-containers/{containerId}/lists/{shoppingListId}/items") -> list().let { l ->
                remove(l, b.strs("deleteIdsList"))
                ok(add(l, b.maps("addIngredientsList")))
            }
            on("DELETE", "shopping-list-containers/{containerId}/lists/{shoppingListId}/items") -> list().let { l -> remove(l, b.strs("ingredientIds")); ok(b.strs("ingredientIds")) }
            on("PUT", "shopping-list-containers/{containerId}/lists/{shoppingListId}/items/{itemId}") -> list().let { l ->
                val item = l.maps("items").find { it.s("id") == r.p("itemId") } ?: notFound("item")
                b.s("name")?.let { item["name"] = it }
                if (b.containsKey("stepName")) item["stepName"] = b.s("stepName")
                b.n("checkedIndicator")?.let { item["checkedIndicator"] = it }
                ok(listOf(itemOut(l, item)))
            }
            on("DELETE", "shopping-list-containers/{containerId}/lists/{shoppingListId}/items/{itemId}") -> list().let { l ->
                if (!remove(l, listOf(r.p("itemId")))) notFound("item")
                ok(r.p("itemId"))
            }
            on("DELETE", "shopping-lists/{shoppingListId}/recipes") -> container(r.p("shoppingListId")).let { c ->
                val ids = b.strs("ids")
                c.l("lists").removeIf { it?.o()?.s("id") in ids }
                ok(ids)
            }
            else -> notFound("${r.method} ${r.path.joinToString("/")}")
        }
    }

    // ---- loyalty, contests, gift sets, account

    private fun rule(name: String) = loyalty["activities"]?.o()?.get(name)?.o() ?: bad("Unknown activity $name")

    /** Records an activity unless its limit is reached (done before for this item, or today as often as the rule allows). */
    private fun award(u: User, name: String, itemId: String): J {
        val rule = rule(name)
        val done = u.activities.filter { it.s("name") == name }
        val today = now().substringBefore('T')
        val limitReached = done.any { it.s("itemId") == itemId } ||
            done.count { it.s("at").orEmpty().startsWith(today) } >= (rule.n("dailyLimit") ?: Long.MAX_VALUE)
        val id = newId("activity")
        if (!limitReached) u.activities.add(jo("id" to id, "name" to name, "itemId" to itemId, "points" to rule.n("points"), "at" to now()))
        return jo("id" to id, "customer_id" to u.key, "activity_type" to name, "token" to id, "completed" to !limitReached,
            "limit_reached" to limitReached, "title" to rule.s("title"), "description" to rule.s("description"),
            "points" to (if (limitReached) 0L else rule.n("points")))
    }

    private fun balance(u: User): J = jo("id" to u.key, "email" to u.email,
        "points_balance" to u.activities.sumOf { it.n("points") ?: 0L }.toString(),
        "minimum_balance" to loyalty.s("minimumBalance").orEmpty(), "times_redeemed" to "0")

    private fun voteResult(contestId: String, uuid: String): J {
        val contest = contests[contestId] ?: notFound("contest")
        val byVoter = votes.getValue(contestId)
        val counts = contest.maps("entries").map { e -> e.s("recipeId")!! to byVoter.values.count { e.s("recipeId") in it } }
        val total = counts.sumOf { it.second }
        return jo("recipes" to counts.map { (id, count) -> jo("recipeId" to id, "percentage" to (if (total == 0) 0.0 else count * 100.0 / total), "count" to count) },
            "userVotedRecipeIds" to byVoter[uuid].orEmpty().toList())
    }

    private fun vote(contestId: String, b: J): J {
        val contest = contests[contestId] ?: notFound("contest")
        val time = LocalDateTime.now(ZoneOffset.UTC)
        if (time.isBefore(LocalDateTime.parse(contest.s("startDate")!!)) || !time.isBefore(LocalDateTime.parse(contest.s("endDate")!!)))
            bad("Bad request : The current contest is not active.")
        val uuid = b.s("UUID")?.takeIf { it.isNotBlank() } ?: bad("UUID missing")
        val recipeId = b.s("recipeId")?.takeIf { id -> contest.maps("entries").any { it.s("recipeId") == id } } ?: bad("Not an entry of this contest")
        val mine = votes.getValue(contestId).getOrPut(uuid) { mutableSetOf() }
        if (b["voted"] == false) mine.remove(recipeId) else mine.add(recipeId)
        return voteResult(contestId, uuid)
    }

    private fun giftSetStatus(u: User, g: J): J {
        val st = u.giftSets[g.s("id")]
        return jo("id" to g.s("id"), "registered" to (st?.get("registered") == true), "created" to st?.s("created").orEmpty(),
            "updated" to st?.s("updated").orEmpty(), "title" to g.s("title"))
    }

    private fun registerGiftSet(u: User, giftSetId: String, registered: Boolean): J {
        val g = giftSets[giftSetId] ?: notFound("gift set")
        val st = u.giftSets.getOrPut(giftSetId) { jo("created" to now()) }
        st["registered"] = registered
        st["updated"] = now()
        val points = if (registered) award(u, "GIFT_SET", giftSetId) else null
        return giftSetStatus(u, g).apply {
            this["loyalty_limit_reached"] = points?.get("limit_reached") ?: true
            this["loyalty_points"] = points?.get("points")
            this["loyalty_title"] = points?.get("title")
            this["loyalty_description"] = points?.get("description")
        }
    }

    /** The recipes (and their videos) that use the chosen spices of the gift set (all of them when none is chosen), the best matches first. */
    private fun giftSetContent(giftSetId: String, chosen: List<String>): J {
        val g = giftSets[giftSetId] ?: notFound("gift set")
        // No spice chosen: all of the set's spices
        val spices = spiceLists[g.s("spiceListId")]?.maps("items").orEmpty()
            .filter { chosen.isEmpty() || it.s("id") in chosen || it.s("name") in chosen || it.s("productId") in chosen }
        val tags = spices.mapNotNull { it.s("id") }
        val found = recipes.values.map { r -> r to r.strs("tags").count { it in tags } }.filter { it.second > 0 }
            .sortedByDescending { it.second }.map { it.first.s("id") }
        return jo("id" to giftSetId, "title" to (listOf(g.s("title")) + spices.map { it.s("name") }).joinToString(" · "),
            "recipes" to found.mapNotNull { recipeOut(it) }, "videos" to videos.filter { it.s("recipe") in found }.map(::videoOut))
    }

    private fun deleteUser(u: User): String {
        users.remove(u.key)
        collections.removeIf { it.s("owner") == u.key }
        collections.forEach { c -> c.l("collaborators").removeIf { isMember(it.o(), u) } }
        shopSessions.values.removeIf { it == u.key }
        return u.key
    }

    // ---- grocer transfer API

    private fun whisk(r: Req, s: List<String>): Answer = when {
        r.method == "GET" && s == listOf("transfer-url") -> {
            val ids = r.query["recipeId"].orEmpty().filter { it.isNotBlank() }.ifEmpty { bad("recipeId missing") }
            val id = newId("transfer")
            transfers[id] = ids
            Answer(jo("landingUrl" to "{base}/whisk/landing/$id"))
        }
        r.method == "GET" && s.size == 2 && s[0] == "landing" -> {
            val ids = transfers[s[1]] ?: notFound("transfer")
            // Each id is a recipe (its ingredients go into the basket) or, as the app sends them, an item's name.
            html("Your basket", ids.mapNotNull { recipes[it] }.joinToString("") { rec ->
                "<h2>${esc(rec.s("title"))}</h2><ul>" + rec.maps("ingredients").joinToString("") { "<li>${esc(ingredientText(it))}</li>" } + "</ul>"
            } + ids.filter { it !in recipes }.joinToString("", "<ul>", "</ul>") { "<li>${esc(it)}</li>" })
        }
        else -> notFound("whisk ${s.joinToString("/")}")
    }

    // ---- link service: v1/url makes a short link of the posted link data; v1/install and v1/open start a session,
    // handing back the data of the link that opened the app (sent as its URL or its code), with its analytics
    // fields under "~" keys, or none

    private fun branch(r: Req, s: List<String>): Answer {
        val body = r.b()
        if (body.s("branch_key")?.startsWith("key_") != true) bad("Invalid or missing Branch key")
        return when {
            r.method == "POST" && s == listOf("v1", "url") -> {
                val code = newId("link")
                val data = body["data"].let { if (it is String) BackendServer.parse(it) else it } as? Map<*, *> ?: emptyMap<String, Any?>()
                links[code] = jo("url" to "{https}/branch/$code", "data" to data, "~channel" to body.s("channel"),
                    "~feature" to body.s("feature"), "~stage" to body.s("stage"), "~campaign" to body.s("campaign"),
                    "~tags" to body["tags"])
                Answer(jo("url" to "{https}/branch/$code"))
            }
            r.method == "POST" && s.size == 2 && s[0] == "v1" && s[1] in setOf("install", "open") -> {
                val link = listOf("link_identifier", "android_app_link_url").firstNotNullOfOrNull { key ->
                    body.s(key)?.let { links[it.substringBefore('?').trimEnd('/').substringAfterLast('/')] }
                }
                val data: J = link?.let { l ->
                    jo(*l.filterKeys { it.startsWith("~") }.toList().toTypedArray()).apply {
                        putAll(l["data"]?.o().orEmpty())
                        this["~referring_link"] = l["url"]
                        this["+clicked_branch_link"] = true
                    }
                } ?: jo("+clicked_branch_link" to false)
                data["+is_first_session"] = s[1] == "install"
                val identity = body.s("identity_id") ?: newId("identity")
                Answer(jo("session_id" to newId("session"), "identity_id" to identity,
                    "device_fingerprint_id" to (body.s("device_fingerprint_id") ?: newId("device")),
                    "link" to "{https}/branch/?identity_id=$identity", "data" to BackendServer.write(data)))
            }
            else -> notFound("branch ${s.joinToString("/")}")
        }
    }

    // ---- media and pages

    private fun media(name: String): Answer = when {
        name.endsWith(".mp4") -> {
            val path = seed.s("videoFile") ?: notFound(name)
            val file = File(path).takeIf { it.isFile } ?: File(seedFile.parentFile.parentFile.parentFile, path)
            Answer(bytes = file.takeIf { it.isFile }?.readBytes() ?: notFound(name), type = "video/mp4")
        }
        name in uploads -> Answer(bytes = uploads.getValue(name), type = "image/jpeg")
        name.endsWith(".png") -> Answer(bytes = images.getOrPut(name) { placeholder(name) }, type = "image/png")
        else -> notFound(name)
    }

    /** A plain square in a colour of its own for each name, so pictures tell apart. */
    private fun placeholder(name: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((name.hashCode() and 0xffff) / 65536f, 0.45f, 0.85f)
        for (x in 0 until 96) for (y in 0 until 96) img.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun esc(s: String?) = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun html(title: String, body: String) = Answer(bytes = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>"
        .toByteArray(), type = "text/html; charset=utf-8")

    private fun page(r: Req, s: List<String>): Answer {
        if (s.firstOrNull() == "shop") {
            val who = shopSessions[r.q("session")]?.let { key -> users[key]?.email }
            return html("Shop", "<p>${if (who != null) "Signed in as ${esc(who)}" else "Not signed in"}</p><p>${esc(r.q("endPoint") ?: s.drop(1).joinToString("/"))}</p>")
        }
        val id = s.getOrNull(1) ?: notFound("page")
        val item = when (s[0]) {
            "articles" -> articles.find { it.s("id") == id }
            "recipes" -> recipes[id]
            "products" -> products[id]?.let { jo("title" to it.s("title"), "description" to it.s("ingredient_text")) }
            "contests" -> contests[id]?.let { it["contestStarted"]?.o() }
            else -> null
        } ?: notFound(s.joinToString("/"))
        return html(item.s("title").orEmpty(), "<p>${esc(item.s("description"))}</p>")
    }
}
