/*
 * Answers the app's HTTP calls from the in-memory Store. The constructor registers every endpoint
 * as a method, a path regex, an auth level and a handler. dispatch picks the first route whose
 * path and method match, lets authenticate fill the Req's device and user, then runs the handler.
 * Handlers read and change Store lists in place and build answers as Gson trees through obj, arr
 * and json: a JsonElement for 200, a Status for other codes, or the photo object for the photos
 * route. Every failure leaves as an HttpError that carries status, error word and message.
 */
package backend;

// Stand-in backend: every endpoint of SarahService, SarahAuthenticationService and SarahV4Service
// (src/main/java/com/torlanix/android/api), each answered from what the Store holds, in the JSON
// that the app's models read (Gson @SerializedName keys for api/v2 and api/v3, Moshi @Json keys for v4).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import backend.Store.Draft;
import backend.Store.Hashtag;
import backend.Store.Menu;
import backend.Store.Review;
import backend.Store.Shop;
import backend.Store.User;

final class Api {

    /** An error answer: status, error word and message, sent as the app's ErrorBody. */
    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String error;
        /**
         * The message goes to RuntimeException, so getMessage() gives the text sent beside status
         * and error.
         */
        HttpError(int status, String error, String message) { super(message); this.status = status; this.error = error; }
    }
    /** An answer with another status than 200; a null body sends none. */
    static final class Status {
        final int code;
        final JsonElement body;
        Status(int code, JsonElement body) { this.code = code; this.body = body; }
    }
    /**
     * One shared 204 answer with no body, for handlers that change something and have nothing to
     * show, such as a logout or a report.
     */
    static final Status NO_CONTENT = new Status(204, null);

    /** NONE: open; SIMPLE: the app's fixed token; OPTIONAL: a token if sent must be valid; DEVICE: a valid token; USER: a logged-in token. */
    enum Auth { NONE, SIMPLE, OPTIONAL, DEVICE, USER }
    /**
     * A route's body. It runs after authenticate, so on a USER route r.user and r.device are
     * always set when it starts.
     */
    interface Handler { Object handle(Req r); }
    /**
     * One registered endpoint: method is compared exactly, and pattern must match the whole path,
     * which carries no leading slash.
     */
    private static final class Route {
        final String method; final Pattern pattern; final Auth auth; final Handler handler;
        Route(String method, Pattern pattern, Auth auth, Handler handler) { this.method = method; this.pattern = pattern; this.auth = auth; this.handler = handler; }
    }

    /**
     * All data lives here. Handlers change its lists in place, so the next request sees every
     * change.
     */
    private final Store store;
    /**
     * photoUrl puts this directly in front of "photos/<id>", so it has to end with a slash for
     * links to reach the photos route.
     */
    private final String base;
    private final List<Route> routes = new ArrayList<>();

    /**
     * Routes are tried in the order they are registered here. Because {id} only matches digits,
     * paths such as "api/v2/users/me" and "v4/shops/suggestion" never fall into their {id}
     * neighbours.
     */
    Api(Store store, String base) {
        this.store = store;
        this.base = base;
        authRoutes();
        contentRoutes();
        userRoutes();
        v4Routes();
    }

    /**
     * {id} becomes a group of digits and {s} one path segment, so "api/v2/reviews/{id}/like"
     * matches "api/v2/reviews/15/like" with group "15". The rest of the path is read as a regex
     * too, which lets the photos route pass its own pattern.
     */
    private void on(String method, String path, Auth auth, Handler handler) {
        String regex = path.replace("{id}", "(\\d+)").replace("{s}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), auth, handler));
    }

    /**
     * Takes the first route whose pattern matches and whose method is the request's. A path that
     * only matches under other methods gives 405 instead of 404, e.g. PUT on api/v2/users/me.
     * Authentication comes only after a route is chosen, so 404 and 405 win over 401.
     */
    Object dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            // Captured groups in order, e.g. ["15"] for api/v2/reviews/15/like; handlers read them
            // by position.
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = m.group(i + 1);
            // authenticate may throw, and the handler runs only if it does not.
            authenticate(r, route.auth);
            return route.handler.handle(r);
        }
        if (pathKnown) throw new HttpError(405, "Method Not Allowed", r.method + " is not allowed on /" + r.path);
        throw new HttpError(404, "Not Found", "/" + r.path + " does not exist");
    }

    /** The app sends "Authorization: Bearer <access token>"; user_devices gets the fixed simple token. */
    private void authenticate(Req r, Auth auth) {
        if (auth == Auth.NONE) return;
        // The text after "Bearer " (7 characters), trimmed. A header with another scheme, or no
        // header, counts as no token.
        String token = r.authorization != null && r.authorization.startsWith("Bearer ") ? r.authorization.substring(7).trim() : null;
        // SIMPLE only compares with store.simpleAuthToken. A missing token fails the equals and
        // gives 401.
        if (auth == Auth.SIMPLE) {
            if (!store.simpleAuthToken.equals(token)) throw new HttpError(401, "Unauthorized", "認証に失敗しました");
            return;
        }
        // An OPTIONAL route with no token goes on without r.device or r.user being set, which is
        // how api/v3/reviews serves logged-out readers. A token that is sent is still checked
        // below.
        if (token == null || token.isEmpty()) {
            if (auth == Auth.OPTIONAL) return;
            throw new HttpError(401, "Unauthorized", "ログインしてください");
        }
        Store.Device d = store.deviceByAccessToken(token);
        if (d == null) throw new HttpError(401, "Unauthorized", "認証に失敗しました");
        // Expiry is held in epoch seconds, so the zone given to now() does not change the result.
        // A token whose expiry is this very second already counts as expired.
        if (d.expiry <= OffsetDateTime.now(Store.JST).toEpochSecond()) throw new HttpError(401, "Expired Token", "トークンの有効期限が切れています");
        r.device = d;
        // A deleted user counts as no user, so on a USER route that device's token gives 403
        // instead.
        User u = d.userId == null ? null : store.user(d.userId);
        r.user = u == null || u.deleted ? null : u;
        // A valid token of a device that no one has logged in on: 403, as a refresh would not help.
        if (auth == Auth.USER && r.user == null) throw new HttpError(403, "Forbidden", "ログインしてください");
    }

    // =====================================================================================
    // Logins, devices, tokens (SarahAuthenticationService) and account calls
    // =====================================================================================

    private void authRoutes() {
        // Only the app's fixed token may register a device. The answer wraps the new device, with
        // its token pair, under user_device.
        on("POST", "api/v2/user_devices", Auth.SIMPLE, r -> obj("user_device", device(store.newDevice())));
        // Open, since the caller's access token may already have expired. Only grant_type
        // refresh_token is accepted (400 otherwise), and an unknown refresh token gives 401
        // invalid_grant. The answer is the device object itself, without the user_device wrapper
        // the other device routes use.
        on("POST", "api/v2/auth_tokens", Auth.NONE, r -> {
            if (!"refresh_token".equals(r.f("grant_type"))) throw new HttpError(400, "unsupported_grant_type", "grant_type must be refresh_token");
            Store.Device d = store.deviceByRefreshToken(r.f("refresh_token"));
            if (d == null) throw new HttpError(401, "invalid_grant", "リフレッシュトークンが無効です");
            store.issueTokens(d);
            return device(d);
        });
        on("GET", "api/v2/user_devices/my_device", Auth.DEVICE, r -> obj("user_device", device(r.device)));
        // Passwords are compared as stored text. An account with no password, such as one made by
        // a LINE or World ID login, cannot log in here. An unknown email and a wrong password give
        // the same 401.
        on("POST", "api/v2/users/sessions", Auth.DEVICE, r -> {
            User u = store.userByEmail(r.f("email"));
            if (u == null || u.password == null || !u.password.equals(r.f("password")))
                throw new HttpError(401, "Unauthorized", "メールアドレスまたはパスワードが正しくありません");
            return login(r, u);
        });
        // The id_token is the account key. A live user whose lineId equals it is logged in;
        // otherwise a new user is made with the "line" provider.
        on("POST", "api/v2/users/line", Auth.DEVICE, r -> {
            String idToken = required(r.f("id_token"), "id_token");
            required(r.f("access_token"), "access_token");
            User u = Store.find(store.users, x -> !x.deleted && idToken.equals(x.lineId));
            if (u == null) {
                u = store.newUser("line_user");
                u.lineId = idToken;
                u.providers.add("line");
            }
            return login(r, u);
        });
        // Works like the LINE login, keyed by nullifier_hash. A live user holding that nullifier
        // is reused; otherwise a new user with the "world_id" provider is made.
        on("POST", "api/v2/users/world_id", Auth.DEVICE, r -> {
            String nullifier = required(r.f("nullifier_hash"), "nullifier_hash");
            required(r.f("proof"), "proof");
            User u = Store.find(store.users, x -> !x.deleted && nullifier.equals(x.worldIdNullifier));
            if (u == null) {
                u = store.newUser("world_user");
                u.worldIdNullifier = nullifier;
                u.providers.add("world_id");
            }
            return login(r, u);
        });
        // Every call makes a fresh user and moves the device onto it. gender and birthday are
        // stored as sent, with blanks turned into null.
        on("POST", "api/v2/users/register_without_account", Auth.DEVICE, r -> {
            User u = store.newUser("user");
            u.gender = blankToNull(r.f("gender"));
            u.birthday = blankToNull(r.f("birthday"));
            return login(r, u);
        });
        // Any well-formed email gets 204, known or not. Mail is queued to the outbox only when a
        // user has that address; a malformed email gives 422.
        on("POST", "api/v2/password_resets", Auth.DEVICE, r -> {
            String email = r.f("email");
            if (!validEmail(email)) throw new HttpError(422, "Unprocessable Entity", "メールアドレスが正しくありません");
            if (store.userByEmail(email) != null) mail(email, "password_reset");
            return NO_CONTENT;
        });
        // Takes the calling device out of store.devices altogether, tokens included, rather than
        // only unlinking its user.
        on("DELETE", "api/v2/users/me/sessions", Auth.USER, r -> {
            store.devices.remove(r.device);
            return NO_CONTENT;
        });
        // A soft delete. The User object stays, so reviews and comments by it still render (user()
        // sends it as id only), but its name, email, password and login keys become null and no
        // login search can match it. reason is read first, so a missing reason gives 422 before
        // anything changes.
        on("DELETE", "api/v2/users", Auth.USER, r -> {
            User u = r.user;
            u.deleteReason = required(r.q("reason"), "reason");
            u.deleted = true;
            u.username = u.name = u.email = u.unconfirmedEmail = u.password = u.lineId = u.worldIdNullifier = null;
            u.avatarPhotoId = null;
            u.providers.clear();
            // The user's devices, follows in both directions, clips, hashtag follows and drafts
            // are removed. Reviews, comments, likes and notifications stay.
            store.devices.removeIf(d -> Objects.equals(d.userId, u.id));
            store.follows.removeIf(f -> f.follower == u.id || f.followee == u.id);
            store.clips.removeIf(c -> c.userId == u.id);
            store.hashtagFollows.removeIf(f -> f.userId == u.id);
            store.drafts.removeIf(d -> d.userId == u.id);
            return NO_CONTENT;
        });
        // A device keeps each push token once, so sending the same token again changes nothing.
        on("POST", "api/v2/device_tokens", Auth.USER, r -> {
            String token = required(r.f("device_token"), "device_token");
            if (!r.device.deviceTokens.contains(token)) r.device.deviceTokens.add(token);
            return NO_CONTENT;
        });
        // An upsert keyed by identifier. A known identifier keeps its record and id, but the
        // record moves to the caller and takes the new type.
        on("POST", "api/v2/advertising_identifiers", Auth.USER, r -> {
            String identifier = required(r.f("identifier"), "identifier");
            Store.Advertising a = Store.find(store.advertisings, x -> identifier.equals(x.identifier));
            if (a == null) {
                a = new Store.Advertising();
                a.id = Store.nextId(store.advertisings, x -> x.id);
                a.identifier = identifier;
                store.advertisings.add(a);
            }
            a.type = required(r.f("type"), "type");
            a.userId = r.user.id;
            return obj("advertising", obj("id", a.id, "type", a.type, "identifier", a.identifier, "user_id", a.userId));
        });
        // Keeps a copy of the JSON object sent, so later changes to r.json do not reach the stored
        // one. user_id is always set to the caller, whatever the body held; a missing or
        // non-object body gives 400.
        on("POST", "api/v3/callbacks/ad_user_attributions", Auth.USER, r -> {
            if (r.json == null || !r.json.isJsonObject()) throw new HttpError(400, "Bad Request", "a JSON body is needed");
            JsonObject a = r.json.getAsJsonObject().deepCopy();
            a.addProperty("user_id", r.user.id);
            store.attributions.add(a);
            return NO_CONTENT;
        });
    }

    /**
     * Binds the calling device to u, so every later call with this device's token acts as u. The
     * answer shows u as seen by itself, email included.
     */
    private Object login(Req r, User u) {
        r.device.userId = u.id;
        return obj("user_authorization", obj("user", user(u, u)));
    }

    /**
     * The device id plus its token pair and expiry, which the app stores to authorize later calls.
     */
    private JsonObject device(Store.Device d) {
        return obj("id", d.id, "oauth_access_token", obj("expiry", d.expiry, "access_token", d.accessToken, "refresh_token", d.refreshToken));
    }

    /**
     * Mail is only recorded in store.outbox with its address, kind and time.
     */
    private void mail(String to, String kind) {
        Store.Mail m = new Store.Mail();
        m.to = to; m.kind = kind; m.createdAt = Store.now();
        store.outbox.add(m);
    }

    // =====================================================================================
    // Shops, menus, reviews, comments, likes, clips, search, topics (SarahService)
    // =====================================================================================

    private void contentRoutes() {
        // OPTIONAL route, so r.user may be null, which review() renders as not liked and not
        // followed. The reviews are filtered, then sorted, then paged.
        on("GET", "api/v3/reviews", Auth.OPTIONAL, r -> {
            List<Review> list = sortReviews(store.reviews.stream().filter(reviewFilter(r)).collect(Collectors.toList()), r.q("sort"), origin(r));
            return reviewsPage(list, r, r.user);
        });
        // Uses the same filters and sorts as api/v3/reviews, limited to one user. A deleted or
        // unknown id gives 404.
        on("GET", "api/v2/users/{id}/reviews", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            List<Review> list = store.reviews.stream().filter(x -> x.userId == u.id).filter(reviewFilter(r)).collect(Collectors.toList());
            return reviewsPage(sortReviews(list, r.q("sort"), origin(r)), r, r.user);
        });
        // Neither filtered nor sorted here: the reviews keep the order reviewsOfMenu gives them
        // in.
        on("GET", "api/v2/menus/{id}/reviews", Auth.USER, r -> reviewsPage(store.reviewsOfMenu(menu(r.id(0)).id), r, r.user));
        on("GET", "api/v2/reviews/{id}/review_comments", Auth.USER, r ->
                obj("review_comments", arr(page(store.commentsOf(review(r.id(0)).id), r.page(), r.per()).stream().map(c -> comment(c, r.user)))));
        // body is trimmed and must not be empty. The review's owner gets a review_comment.create
        // notification that names the commenter.
        on("POST", "api/v2/reviews/{id}/review_comments", Auth.USER, r -> {
            Review rv = review(r.id(0));
            String body = r.f("body") == null ? "" : r.f("body").trim();
            if (body.isEmpty()) throw new HttpError(422, "Unprocessable Entity", "コメントを入力してください");
            Store.Comment c = new Store.Comment();
            c.id = Store.nextId(store.comments, x -> x.id); c.reviewId = rv.id; c.userId = r.user.id; c.body = body; c.createdAt = Store.now();
            store.comments.add(c);
            store.notify(rv.userId, r.user.id, "review_comment.create", displayName(r.user) + "さんがあなたのレビューにコメントしました", rv.id);
            return obj("review_comment", comment(c, r.user));
        });
        // Liking twice sends only one notification, because store.notify runs only when add
        // reports that likedBy changed. The answer is the review as the caller now sees it.
        on("POST", "api/v2/reviews/{id}/like", Auth.USER, r -> {
            Review rv = review(r.id(0));
            if (rv.likedBy.add(r.user.id))
                store.notify(rv.userId, r.user.id, "review_like.create", displayName(r.user) + "さんがあなたのレビューにいいねしました", rv.id);
            return obj("review", review(rv, r.user));
        });
        // Unliking a review the caller never liked still answers 200 with the review.
        on("DELETE", "api/v2/reviews/{id}/like", Auth.USER, r -> {
            Review rv = review(r.id(0));
            rv.likedBy.remove(r.user.id);
            return obj("review", review(rv, r.user));
        });
        // Every report is kept as a new row, with type required and comment optional.
        on("POST", "api/v2/reviews/{id}/review_reports", Auth.USER, r -> {
            Review rv = review(r.id(0));
            Store.Report rep = new Store.Report();
            rep.reviewId = rv.id; rep.userId = r.user.id; rep.type = required(r.f("type"), "type"); rep.comment = r.f("comment"); rep.createdAt = Store.now();
            store.reports.add(rep);
            return NO_CONTENT;
        });

        on("GET", "api/v2/menus/{id}", Auth.USER, r -> obj("menu", menu(menu(r.id(0)), r.user, null)));
        // shop_id must be a number (400) and name an existing shop (404). The trimmed name must
        // not be empty and must not equal another menu name of that shop; the comparison is exact,
        // so "Ramen" and "ramen" can both exist. Only "1" sets a meal time; any other value gives
        // 0.
        on("POST", "api/v2/menus", Auth.USER, r -> {
            Shop s = shop(parseId(required(r.f("shop_id"), "shop_id"), "shop_id"));
            String name = r.f("name") == null ? "" : r.f("name").trim();
            if (name.isEmpty()) throw new HttpError(422, "Unprocessable Entity", "メニュー名を入力してください");
            if (store.menusOfShop(s.id).stream().anyMatch(m -> name.equals(m.name)))
                throw new HttpError(422, "Unprocessable Entity", "同じ名前のメニューがあります");
            Menu m = new Menu();
            m.id = Store.nextId(store.menus, x -> x.id); m.shopId = s.id; m.name = name; m.createdAt = Store.now();
            m.morning = "1".equals(r.f("morning")) ? 1 : 0;
            m.lunch = "1".equals(r.f("lunch")) ? 1 : 0;
            m.dinner = "1".equals(r.f("dinner")) ? 1 : 0;
            store.menus.add(m);
            return obj("menu", menu(m, r.user, null));
        });
        // Clipping is idempotent: a second clip of the same menu adds no row.
        on("POST", "api/v2/menus/{id}/clip", Auth.USER, r -> {
            Menu m = menu(r.id(0));
            if (!store.clipped(r.user.id, m.id)) {
                Store.Clip c = new Store.Clip();
                c.userId = r.user.id; c.menuId = m.id; c.createdAt = Store.now();
                store.clips.add(c);
            }
            return obj("menu", menu(m, r.user, null));
        });
        on("DELETE", "api/v2/menus/{id}/clip", Auth.USER, r -> {
            Menu m = menu(r.id(0));
            store.clips.removeIf(c -> c.userId == r.user.id && c.menuId == m.id);
            return obj("menu", menu(m, r.user, null));
        });
        // total_count counts every match before paging, and facets are built from all matches, not
        // just this page.
        on("GET", "api/v3/menus", Auth.USER, r -> {
            double[] origin = origin(r);
            List<Menu> found = sortMenus(store.menus.stream().filter(menuFilter(r)).collect(Collectors.toList()), r.q("sort"), origin);
            return obj("menus", arr(page(found, r.page(), r.per()).stream().map(m -> menu(m, r.user, origin))),
                    "total_count", found.size(), "facets", facets(found, r));
        });
        // Case-insensitive substring search on menu names; an empty q lists all of the shop's
        // menus.
        on("GET", "api/v2/shops/{id}/menus", Auth.USER, r -> {
            Shop s = shop(r.id(0));
            String q = lower(r.q("q"));
            List<Menu> found = store.menusOfShop(s.id).stream().filter(m -> q.isEmpty() || lower(m.name).contains(q)).collect(Collectors.toList());
            return obj("menus", arr(page(found, r.page(), r.per()).stream().map(m -> menu(m, r.user, null))), "total_count", found.size());
        });
        // The only shop answer that includes the shop's menus (withMenus true). Distances are
        // filled in when lat and lng are given.
        on("GET", "api/v2/shops/{id}", Auth.USER, r -> obj("shop", shop(shop(r.id(0)), r.user, origin(r), true)));
        // Matches name or address. The list is sorted nearest first only when both lat and lng are
        // given; otherwise it keeps store order.
        on("GET", "api/v2/shops", Auth.USER, r -> {
            double[] origin = origin(r);
            String q = lower(r.q("q"));
            Stream<Shop> found = store.shops.stream().filter(s -> q.isEmpty() || lower(s.name).contains(q) || lower(s.address).contains(q));
            if (origin != null) found = found.sorted(Comparator.comparingDouble(s -> Store.distance(origin[0], origin[1], s.lat, s.lng)));
            return obj("shops", arr(page(found.collect(Collectors.toList()), r.page(), r.per()).stream().map(s -> shop(s, r.user, origin, false))));
        });
        // Groups the shop's outside links by category and leaves out categories with no link for
        // this shop. A link whose provider id is unknown gets a null service_provider. The shop
        // name shown is the link's own shopName when it has one.
        on("GET", "api/v3/service_provider_link_categories", Auth.USER, r -> {
            Shop s = shop(parseId(required(r.q("shop_id"), "shop_id"), "shop_id"));
            JsonArray categories = new JsonArray();
            for (Store.LinkCategory c : store.linkCategories) {
                List<Store.ProviderLink> links = store.providerLinks.stream().filter(l -> l.categoryId == c.id && l.shopId == s.id).collect(Collectors.toList());
                if (links.isEmpty()) continue;
                categories.add(obj("id", c.id, "name", c.name, "service_provider_links", arr(links.stream().map(l -> {
                    Store.ServiceProvider p = Store.find(store.serviceProviders, x -> x.id == l.providerId);
                    return obj("id", l.id, "url", l.url,
                            "service_provider", p == null ? null : obj("id", p.id, "name", p.name, "logo_url", photoUrl(p.logoPhotoId)),
                            "service_provider_shop", obj("id", s.id, "name", l.shopName != null ? l.shopName : s.name));
                }))));
            }
            return obj("service_provider_link_categories", categories);
        });

        // types is a comma list: "state,area" fills only states and areas, and a type not asked
        // for leaves its key out of suggests. Each list holds at most 10 entries, and only rail
        // stations are sorted by distance.
        on("GET", "api/v2/search_suggestions", Auth.USER, r -> {
            Set<String> types = new LinkedHashSet<>(List.of((r.q("types") == null ? "" : r.q("types")).split(",")));
            String q = lower(r.q("q"));
            double[] origin = origin(r);
            JsonObject suggests = new JsonObject();
            if (types.contains("rail_station")) {
                Stream<Store.RailStation> st = store.railStations.stream().filter(x -> q.isEmpty() || lower(x.name).contains(q));
                if (origin != null) st = st.sorted(Comparator.comparingDouble(x -> Store.distance(origin[0], origin[1], x.lat, x.lng)));
                suggests.add("rail_stations", arr(st.limit(10).map(x -> container(searchQuery(x.name, "rail_station", "rail_station_ids[]", x.id)))));
            }
            if (types.contains("state"))
                suggests.add("states", arr(store.states.stream().filter(x -> q.isEmpty() || lower(x.name).contains(q)).limit(10)
                        .map(x -> container(searchQuery(x.name, "state", "state_ids[]", x.id)))));
            if (types.contains("area"))
                suggests.add("areas", arr(store.areas.stream().filter(x -> q.isEmpty() || lower(x.name).contains(q)).limit(10)
                        .map(x -> container(searchQuery(x.name, "area", "area_ids[]", x.id)))));
            if (types.contains("tag_group"))
                suggests.add("tag_groups", arr(store.tagGroups.stream().filter(x -> q.isEmpty() || lower(x.name).contains(q)).limit(10)
                        .map(x -> container(searchQuery(x.name, "tag_group", "tag_group_ids[]", x.id)))));
            return obj("suggests", suggests);
        });
        on("GET", "api/v3/search_criteria", Auth.USER, r -> obj("search_criteria", arr(searchCriteria(r).stream().map(this::container))));

        on("GET", "api/v3/timeline", Auth.USER, this::timeline);
        on("GET", "api/v3/topic_channels", Auth.USER, r -> obj("topic_channels", arr(store.topicChannels.stream().map(t ->
                obj("id", t.id, "title", t.title, "description", t.description, "check_code", t.checkCode)))));
        // topic_channel_id must name an existing channel (404). That channel's lists are rendered
        // in store order, and current_location lists are sorted by distance when lat and lng are
        // given.
        on("GET", "api/v3/menu_lists", Auth.USER, r -> {
            long channel = parseId(required(r.q("topic_channel_id"), "topic_channel_id"), "topic_channel_id");
            if (Store.find(store.topicChannels, t -> t.id == channel) == null) throw notFound("トピック");
            double[] origin = origin(r);
            return obj("menu_lists", arr(store.menuLists.stream().filter(l -> l.topicChannelId == channel).map(l -> menuList(l, origin))));
        });
        on("GET", "api/v3/menu_lists/{id}", Auth.USER, r -> obj("menu_list", menuList(must(store.menuList(r.id(0)), "リスト"), origin(r))));
        // Shows at most 20 of the group's menus. sortMenus has no "rank" case, so "rank" falls
        // back to its default order: best average score first.
        on("GET", "api/v2/tag_groups/{id}", Auth.USER, r -> {
            Store.TagGroup t = must(store.tagGroup(r.id(0)), "タググループ");
            List<Menu> ms = sortMenus(store.menus.stream().filter(m -> m.tagGroupIds.contains(t.id)).collect(Collectors.toList()), "rank", null);
            return obj("tag_group", tagGroup(t, ms.stream().limit(20).collect(Collectors.toList()), r.user));
        });
        on("GET", "api/v2/user_awards/{s}/tag_groups", Auth.USER, this::awardRankings);

        // name is required (422) and must name an existing hashtag (404).
        on("GET", "api/v3/hashtags/fetch", Auth.USER, r ->
                obj("hashtag", hashtag(must(store.hashtagByName(required(r.q("name"), "name")), "ハッシュタグ"), r.user, null, 0)));
        on("GET", "api/v3/hashtags", Auth.USER, r ->
                obj("hashtags", arr(page(hashtagSearch(r), r.page(), r.per()).stream().map(h -> hashtag(h, r.user, null, 0)))));
        // Following a hashtag twice adds only one row. Both follow and unfollow answer with the
        // hashtag as the caller now sees it.
        on("POST", "api/v3/hashtags/{id}/follow", Auth.USER, r -> {
            Hashtag h = must(store.hashtag(r.id(0)), "ハッシュタグ");
            if (!store.followsHashtag(r.user.id, h.id)) {
                Store.HashtagFollow f = new Store.HashtagFollow();
                f.userId = r.user.id; f.hashtagId = h.id;
                store.hashtagFollows.add(f);
            }
            return obj("hashtag", hashtag(h, r.user, null, 0));
        });
        on("DELETE", "api/v3/hashtags/{id}/follow", Auth.USER, r -> {
            Hashtag h = must(store.hashtag(r.id(0)), "ハッシュタグ");
            store.hashtagFollows.removeIf(f -> f.userId == r.user.id && f.hashtagId == h.id);
            return obj("hashtag", hashtag(h, r.user, null, 0));
        });
    }

    /**
     * total_count counts the whole list, not just the page. Like every count, it is wrapped as
     * {"original": n}.
     */
    private JsonObject reviewsPage(List<Review> list, Req r, User viewer) {
        int page = r.page(), per = r.per();
        return obj("reviews", arr(page(list, page, per).stream().map(x -> review(x, viewer))),
                "meta_info", obj("page", page, "per", per, "total_count", count(list.size())));
    }

    // ---- search conditions: the keys of the app's SearchQuery objects ----

    private static double[] origin(Req r) {
        // Gives {lat, lng} only when both are present. With either one missing the result is null,
        // and every distance filter and sort is skipped. A value that is not a number gives 400.
        try {
            return r.q("lat") == null || r.q("lng") == null ? null : new double[]{Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lng"))};
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad Request", "lat and lng must be numbers");
        }
    }

    /**
     * Splits each string from r.qs(key) on commas, so "1,2" and a second "3" give {1, 2, 3}. Blank
     * pieces are skipped, a repeated id is kept once in first-seen order, and a piece that is not
     * a number gives 400.
     */
    private static Set<Long> ids(Req r, String key) {
        Set<Long> ids = new LinkedHashSet<>();
        for (String v : r.qs(key)) for (String part : v.split(",")) if (!part.isBlank()) ids.add(parseId(part.trim(), key));
        return ids;
    }

    /**
     * Merges three keys into one set of names and strips one leading "#" from each, so
     * "#curry,udon" gives curry and udon.
     */
    private static Set<String> hashtagParams(Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (String key : List.of("hashtags[]", "hashtag_names", "hashtag_names[]"))
            for (String v : r.qs(key)) for (String part : v.split(",")) if (!part.isBlank()) names.add(part.trim().replaceFirst("^#", ""));
        return names;
    }

    /** The menu-level conditions: keyword (when asked), tag groups, places, price, time of day, order methods, lists, clips, distance. */
    private Predicate<Menu> menuConditions(Req r, boolean keyword) {
        // Each condition asked for is added to all, and a menu passes only if it meets every one.
        // With nothing asked for, allMatch is true and every menu passes. keyword is false when
        // called from reviewFilter, which tests the keyword against the review's comment as well.
        List<Predicate<Menu>> all = new ArrayList<>();
        String q = lower(r.q("q"));
        if (keyword && !q.isEmpty()) all.add(m -> menuText(m).contains(q));
        Set<Long> tagGroups = ids(r, "tag_group_ids[]"), stations = ids(r, "rail_station_ids[]"), areas = ids(r, "area_ids[]"), states = ids(r, "state_ids[]");
        if (!tagGroups.isEmpty()) all.add(m -> m.tagGroupIds.stream().anyMatch(tagGroups::contains));
        // The station, area and state conditions look up the menu's shop with store.shop, so they
        // rely on each menu's shopId naming an existing shop.
        if (!stations.isEmpty()) all.add(m -> store.shop(m.shopId).railStationIds.stream().anyMatch(stations::contains));
        if (!areas.isEmpty()) all.add(m -> areas.contains(store.shop(m.shopId).areaId));
        if (!states.isEmpty()) all.add(m -> {
            Store.Area a = store.area(store.shop(m.shopId).areaId);
            return a != null && states.contains(a.stateId);
        });
        // Prices are compared using only the digits of the menu's price text, so "¥1,200" counts
        // as 1200. Both bounds are inclusive. A menu with no readable price fails any price
        // condition, and a bound that is not a number is ignored.
        Long from = longOrNull(r.q("price[from]")), to = longOrNull(r.q("price[to]"));
        if (from != null || to != null) all.add(m -> {
            Long price = longOrNull(m.price == null ? null : m.price.replaceAll("[^0-9]", ""));
            return price != null && (from == null || price >= from) && (to == null || price <= to);
        });
        if ("1".equals(r.q("time[morning]"))) all.add(m -> m.morning == 1);
        if ("1".equals(r.q("time[lunch]"))) all.add(m -> m.lunch == 1);
        if ("1".equals(r.q("time[dinner]"))) all.add(m -> m.dinner == 1);
        // Each receive type adds its own condition, so asking for two types keeps only shops that
        // offer both. A type matches an order method by its code.
        for (String type : r.qs("receive_types[]"))
            all.add(m -> store.shop(m.shopId).orderMethodIds.stream().map(store::orderMethod).anyMatch(o -> o != null && type.equals(o.code)));
        // An unknown list id matches no menu. A current_location list adds no list condition,
        // leaving it to the distance condition below. Any other list keeps only its menuIds.
        if (r.q("menu_list_id") != null) {
            Store.MenuList list = store.menuList(parseId(r.q("menu_list_id"), "menu_list_id"));
            if (list == null) all.add(m -> false);
            else if (!"current_location".equals(list.listType)) all.add(m -> list.menuIds.contains(m.id));
        }
        if (r.q("clipped_user_id") != null) {
            long clipper = parseId(r.q("clipped_user_id"), "clipped_user_id");
            all.add(m -> store.clipped(clipper, m.id));
        }
        double[] origin = origin(r);
        // distance_to sets the radius; without it, current_position=1 uses 5000, in the unit
        // Store.distance returns, which shop() prints as metres. A radius only applies when lat
        // and lng are given as well.
        Double within = r.q("distance_to") != null ? Double.valueOf(r.q("distance_to")) : "1".equals(r.q("current_position")) ? Double.valueOf(5000) : null;
        if (origin != null && within != null) all.add(m -> {
            Shop s = store.shop(m.shopId);
            return Store.distance(origin[0], origin[1], s.lat, s.lng) <= within;
        });
        return m -> all.stream().allMatch(p -> p.test(m));
    }

    /**
     * Hashtags are matched per review: a menu passes only if one of its reviews carries every tag
     * asked for. Tags a and b spread over two different reviews do not pass.
     */
    private Predicate<Menu> menuFilter(Req r) {
        Predicate<Menu> base = menuConditions(r, true);
        Set<String> tags = hashtagParams(r);
        return m -> base.test(m) && (tags.isEmpty() || store.reviewsOfMenu(m.id).stream().anyMatch(x -> tags.stream().allMatch(t -> Store.hasHashtag(x, t))));
    }

    /**
     * The menu conditions test the review's menu. The keyword may match either the menu text or
     * the review's own comment. Every hashtag asked for must be on this review, and pickup=1 keeps
     * only reviews with at least one like.
     */
    private Predicate<Review> reviewFilter(Req r) {
        Predicate<Menu> menuOk = menuConditions(r, false);
        String q = lower(r.q("q"));
        Set<String> tags = hashtagParams(r);
        Long userId = r.q("user_id") == null ? null : parseId(r.q("user_id"), "user_id");
        Long menuId = r.q("menu_id") == null ? null : parseId(r.q("menu_id"), "menu_id");
        boolean pickup = "1".equals(r.q("pickup"));
        return x -> menuOk.test(store.menu(x.menuId))
                && (q.isEmpty() || menuText(store.menu(x.menuId)).contains(q) || lower(x.comment).contains(q))
                && tags.stream().allMatch(t -> Store.hasHashtag(x, t))
                && (userId == null || x.userId == userId)
                && (menuId == null || x.menuId == menuId)
                && (!pickup || !x.likedBy.isEmpty());
    }

    /**
     * Joins lower-cased names with spaces: menu, shop, the menu's tag groups, the shop's stations
     * and its area. Keywords are matched as substrings of the result, so one keyword can also span
     * two names across a space. A nameless menu adds an empty name.
     */
    private String menuText(Menu m) {
        Shop s = store.shop(m.shopId);
        StringBuilder sb = new StringBuilder(lower(m.name)).append(' ').append(lower(s.name));
        m.tagGroupIds.stream().map(store::tagGroup).filter(Objects::nonNull).forEach(t -> sb.append(' ').append(lower(t.name)));
        s.railStationIds.stream().map(store::railStation).filter(Objects::nonNull).forEach(t -> sb.append(' ').append(lower(t.name)));
        Store.Area a = store.area(s.areaId);
        if (a != null) sb.append(' ').append(lower(a.name));
        return sb.toString();
    }

    /**
     * Starts from newestFirst, and List.sort is stable, so every other order breaks ties newest
     * first. rank puts most likes first; score puts the highest first, with unscored reviews (-1)
     * last. near puts the nearest shop first and is skipped without lat and lng. Any other sort
     * leaves newest first.
     */
    private List<Review> sortReviews(List<Review> list, String sort, double[] origin) {
        List<Review> out = Store.newestFirst(list, x -> x.createdAt, x -> x.id);
        if ("rank".equals(sort)) out.sort(Comparator.comparingInt((Review x) -> x.likedBy.size()).reversed());
        if ("score".equals(sort)) out.sort(Comparator.comparingDouble((Review x) -> x.score == null ? -1 : Double.parseDouble(x.score)).reversed());
        if ("near".equals(sort) && origin != null)
            out.sort(Comparator.comparingDouble(x -> { Shop s = store.shopOf(x); return Store.distance(origin[0], origin[1], s.lat, s.lng); }));
        return out;
    }

    /**
     * "new" sorts by the createdAt of the first review reviewsOfMenu gives, or the menu's own
     * createdAt if it has no review, latest first. Every other sort, "rank" and null included,
     * falls to the default: highest average score first with unscored menus (-1) last, then more
     * reviews, then lower id, as reversed() comes before the id step.
     */
    private List<Menu> sortMenus(List<Menu> list, String sort, double[] origin) {
        List<Menu> out = new ArrayList<>(list);
        if ("new".equals(sort)) {
            out.sort(Comparator.comparingLong((Menu m) -> {
                List<Review> rs = store.reviewsOfMenu(m.id);
                return rs.isEmpty() ? Store.epoch(m.createdAt) : Store.epoch(rs.get(0).createdAt);
            }).reversed());
        } else if ("near".equals(sort) && origin != null) {
            out.sort(Comparator.comparingDouble(m -> { Shop s = store.shop(m.shopId); return Store.distance(origin[0], origin[1], s.lat, s.lng); }));
        } else {
            out.sort(Comparator.comparingDouble((Menu m) -> { String s = score(m); return s == null ? -1 : Double.parseDouble(s); })
                    .thenComparingInt(m -> store.reviewsOfMenu(m.id).size()).reversed().thenComparingLong(m -> m.id));
        }
        return out;
    }

    /** The refinements offered beside a menu search: the results' tag groups not chosen yet, most used first. */
    private JsonObject facets(List<Menu> results, Req r) {
        // Counts how many result menus carry each tag group that is not already chosen, then keeps
        // the 8 most used. Ties keep first-seen order, since the map keeps insertion order and the
        // sort is stable. Results with groups {1,2} and {2,3}, with 1 chosen, give 2 (count 2)
        // then 3 (count 1).
        Set<Long> chosen = ids(r, "tag_group_ids[]");
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (Menu m : results) for (Long t : m.tagGroupIds) if (!chosen.contains(t)) counts.merge(t, 1, Integer::sum);
        return obj("default", arr(counts.entrySet().stream().sorted(Map.Entry.<Long, Integer>comparingByValue().reversed()).limit(8)
                .map(e -> store.tagGroup(e.getKey())).filter(Objects::nonNull)
                .map(t -> container(searchQuery(t.name, "tag_group", "tag_group_ids[]", t.id)))));
    }

    /** Turns query parameters (from a deep link) back into the app's search conditions. */
    private List<JsonObject> searchCriteria(Req r) {
        // Each value of a repeated key becomes its own entry. Keys not listed below are skipped,
        // and an id with no matching item adds nothing, through named.
        List<JsonObject> out = new ArrayList<>();
        boolean price = false;
        for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
            String key = e.getKey();
            for (String v : e.getValue()) {
                switch (key) {
                    case "q": out.add(searchQuery(v, "keyword", key, v)); break;
                    case "tag_group_ids[]": named(out, store.tagGroup(parseId(v, key)), t -> t.name, "tag_group", key, v); break;
                    case "tag_group_name": {
                        Store.TagGroup t = Store.find(store.tagGroups, x -> x.name.equals(v));
                        if (t != null) out.add(searchQuery(t.name, "tag_group", "tag_group_ids[]", t.id));
                        break;
                    }
                    case "rail_station_ids[]": named(out, store.railStation(parseId(v, key)), t -> t.name, "rail_station", key, v); break;
                    case "area_ids[]": named(out, store.area(parseId(v, key)), t -> t.name, "area", key, v); break;
                    // The id is parsed inside the search, once for each state it is compared with.
                    case "state_ids[]": named(out, Store.find(store.states, s -> s.id == parseId(v, key)), t -> t.name, "state", key, v); break;
                    case "hashtags[]": out.add(searchQuery("#" + v, "hashtag", key, v)); break;
                    case "hashtag_names": out.add(searchQuery("#" + v, "hashtag_name", key, v)); break;
                    case "time[morning]": out.add(searchQuery("朝", "morning", key, v)); break;
                    case "time[lunch]": out.add(searchQuery("昼", "lunch", key, v)); break;
                    case "time[dinner]": out.add(searchQuery("夜", "dinner", key, v)); break;
                    // Only "delivery" gets the delivery title. Every other value is titled as
                    // takeout, and the value itself becomes the type.
                    case "receive_types[]": out.add(searchQuery("delivery".equals(v) ? "デリバリー" : "テイクアウト", v, key, v)); break;
                    case "current_position": out.add(searchQuery("現在地", "current_position", key, v)); break;
                    case "menu_list_id": named(out, store.menuList(parseId(v, key)), l -> l.title, "menu_list", key, v); break;
                    case "clipped_user_id": named(out, store.user(parseId(v, key)), u -> displayName(u) + "のクリップ", "user_clips", key, v); break;
                    // price[from] and price[to] together make one price_range entry, and the flag
                    // stops the second key from adding another. From 500 and to 1000 give the
                    // title "¥500〜¥1000"; only to 1000 gives "〜¥1000".
                    case "price[from]": case "price[to]":
                        if (price) break;
                        price = true;
                        JsonArray queries = new JsonArray();
                        String lo = r.q("price[from]"), hi = r.q("price[to]");
                        if (lo != null) queries.add(obj("key", "price[from]", "value", lo));
                        if (hi != null) queries.add(obj("key", "price[to]", "value", hi));
                        out.add(obj("title", (lo == null ? "" : "¥" + lo) + "〜" + (hi == null ? "" : "¥" + hi), "type", "price_range", "queries", queries));
                        break;
                    default: break;
                }
            }
        }
        return out;
    }

    /**
     * Adds a search query titled from the item, or nothing when the lookup found no item.
     */
    private <T> void named(List<JsonObject> out, T item, java.util.function.Function<T, String> title, String type, String key, String value) {
        if (item != null) out.add(searchQuery(title.apply(item), type, key, value));
    }

    // ---- the home timeline: reviews of the people and hashtags one follows (all reviews while one follows none) ----

    private Object timeline(Req r) {
        // Builds the home feed: reviews by the caller or by users they follow, plus reviews
        // carrying a hashtag they follow, newest first. The first page, when no cursor is given,
        // also gets follow suggestions and one pickup list slotted among the reviews.
        User me = r.user;
        int per = r.per(), page = r.page();
        long startedAt = Long.MAX_VALUE;
        // started_at caps the newest review shown. It is read in "yyyy-MM-dd HH:mm:ss" as UTC, so
        // reviews created after it stay out and do not shift later pages. Without it nothing is
        // cut, and a malformed value gives 400.
        if (r.q("started_at") != null) {
            try {
                startedAt = LocalDateTime.parse(r.q("started_at"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).toEpochSecond(ZoneOffset.UTC);
            } catch (RuntimeException e) {
                throw new HttpError(400, "Bad Request", "started_at must be yyyy-MM-dd HH:mm:ss");
            }
        }
        long until = startedAt;
        // The caller counts as followed, so their own reviews are in the feed and never carry a
        // via.
        Set<Long> people = store.followingsOf(me.id).stream().map(u -> u.id).collect(Collectors.toSet());
        people.add(me.id);
        List<Hashtag> tags = store.hashtagsFollowedBy(me.id);
        List<Review> feed = store.reviewsNewestFirst(x -> Store.epoch(x.createdAt) <= until
                && (people.contains(x.userId) || tags.stream().anyMatch(t -> Store.hasHashtag(x, t.name))));
        // When nothing followed matches, e.g. for a new user, the feed falls back to every review
        // up to the same time.
        if (feed.isEmpty()) feed = store.reviewsNewestFirst(x -> Store.epoch(x.createdAt) <= until);
        List<Review> slice;
        String cursor = r.q("cursor_review_id");
        int at = -1;
        // cursor_review_id continues right after that review in the feed: with per 20, the next 20
        // after it. An id that is not in the feed leaves at at -1, and the page number is used
        // instead.
        if (cursor != null && !cursor.isEmpty()) {
            long id = parseId(cursor, "cursor_review_id");
            for (int i = 0; i < feed.size(); i++) if (feed.get(i).id == id) at = i;
        }
        slice = at >= 0 ? feed.subList(at + 1, Math.min(feed.size(), at + 1 + per)) : page(feed, page, per);

        JsonArray entries = new JsonArray();
        for (Review x : slice) {
            JsonObject via = null;
            // A review from someone not followed is only there because of a hashtag, so via names
            // the first followed hashtag it carries.
            if (!people.contains(x.userId)) {
                Hashtag t = tags.stream().filter(h -> Store.hasHashtag(x, h.name)).findFirst().orElse(null);
                if (t != null) via = obj("type", "hashtag", "contents", obj("hashtag", hashtag(t, me, null, 0)));
            }
            entries.add(obj("type", "review", "contents", obj("review", review(x, me)), "via", via));
        }
        // Inserted only on page 1 without a cursor. Suggestions go to index 2, then the pickup to
        // index 4 of the grown array, or to the end when there are fewer entries. With 10 reviews
        // the order becomes review, review, suggestions, review, pickup, then the rest.
        if (page == 1 && at < 0) {
            List<User> suggested = followSuggestions(me);
            if (!suggested.isEmpty()) {
                // Shows at most 5 suggested users, each with a message giving their review count
                // and up to 3 of their reviews.
                JsonObject entry = obj("type", "user_suggestions", "contents", obj("title", "おすすめのユーザー", "user_suggestions",
                        arr(suggested.stream().limit(5).map(u -> obj("message", store.reviewsBy(u.id).size() + "件のレビュー",
                                "reviews", arr(store.reviewsBy(u.id).stream().limit(3).map(x -> review(x, me))), "user", user(u, me))))));
                insert(entries, Math.min(2, entries.size()), entry);
            }
            // The pickup is the first list that is not a current_location list. Its thumbnails and
            // search query are taken from menuList's output.
            Store.MenuList list = Store.find(store.menuLists, l -> !"current_location".equals(l.listType));
            if (list != null) {
                JsonObject l = menuList(list, null);
                insert(entries, Math.min(4, entries.size()), obj("type", "pickup", "contents", obj("title", list.title, "subtitle", list.subtitle,
                        "thumbnails", l.get("thumbnails"), "menu_search_query", l.get("menu_search_query"))));
            }
        }
        return obj("timeline_entries", entries);
    }

    /**
     * Rebuilds the array so that element sits at index: the elements are copied out, the new one
     * is inserted at index, then the array is emptied and refilled. An index equal to the size
     * appends.
     */
    private static void insert(JsonArray array, int index, JsonElement element) {
        List<JsonElement> items = new ArrayList<>();
        array.forEach(items::add);
        items.add(index, element);
        while (array.size() > 0) array.remove(0);
        items.forEach(array::add);
    }

    /**
     * Every live user other than me whom me does not follow, most reviews first, lower id on ties.
     * Callers page or cut the list.
     */
    private List<User> followSuggestions(User me) {
        return store.users.stream().filter(u -> !u.deleted && u.id != me.id && !store.follows(me.id, u.id))
                .sorted(Comparator.comparingInt((User u) -> store.reviewsBy(u.id).size()).reversed().thenComparingLong(u -> u.id))
                .collect(Collectors.toList());
    }

    // ---- user awards: per tag group, who posted most and who got most likes in the award's period ----

    private Object awardRankings(Req r) {
        // The award code is the {s} segment of the path.
        String code = r.params[0];
        Store.UserAward a = must(Store.find(store.userAwards, x -> x.code.equals(code)), "アワード");
        // The period covers whole JST days from a.from through a.to: from 00:00 of a.from up to,
        // but not including, 00:00 of the day after a.to, which is why the test below is at >= to.
        long from = LocalDate.parse(a.from).atStartOfDay().toEpochSecond(Store.JST);
        long to = LocalDate.parse(a.to).plusDays(1).atStartOfDay().toEpochSecond(Store.JST);
        String q = lower(r.q("q"));
        JsonArray rankings = new JsonArray();
        for (Store.TagGroup t : store.tagGroups) {
            if (!q.isEmpty() && !lower(t.name).contains(q)) continue;
            Map<Long, Integer> posts = new LinkedHashMap<>(), likes = new LinkedHashMap<>();
            for (Review x : store.reviews) {
                long at = Store.epoch(x.createdAt);
                User u = store.user(x.userId);
                // Counts only reviews in the period by live users whose menu is in this tag group.
                // likes adds up the likedBy sizes of those reviews.
                if (at < from || at >= to || u == null || u.deleted || !store.menu(x.menuId).tagGroupIds.contains(t.id)) continue;
                posts.merge(x.userId, 1, Integer::sum);
                likes.merge(x.userId, x.likedBy.size(), Integer::sum);
            }
            rankings.add(obj("tag_group_id", t.id, "tag_group_name", t.name,
                    "review_counts", ranking(posts, r.user), "like_counts", ranking(likes, r.user)));
        }
        return obj("user_award", obj("id", a.id, "code", a.code, "from", a.from, "to", a.to, "type", a.type, "title", a.title,
                "banner_url", photoUrl(a.bannerPhotoId)), "user_award_rankings", rankings);
    }

    /**
     * Drops users at zero, e.g. posters whose reviews got no likes. Keeps the top 10 by count and
     * numbers them 1 to 10 with no shared ranks. Equal counts keep the order users were first met
     * in store.reviews, since the map keeps insertion order and the sort is stable.
     */
    private JsonArray ranking(Map<Long, Integer> counts, User viewer) {
        List<Map.Entry<Long, Integer>> sorted = counts.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted(Map.Entry.<Long, Integer>comparingByValue().reversed()).limit(10).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (int i = 0; i < sorted.size(); i++)
            out.add(obj("rank", i + 1, "count", sorted.get(i).getValue(), "user", user(store.user(sorted.get(i).getKey()), viewer)));
        return out;
    }

    // ---- hashtags ----

    private List<Hashtag> hashtagSearch(Req r) {
        // Chooses one order from the options given. Every branch returns the whole list, and the
        // route pages it.
        User me = r.user;
        // Most reviews carrying the tag first, lower id on ties. Every order below uses it as its
        // last tie-breaker.
        Comparator<Hashtag> byUse = Comparator.comparingInt((Hashtag h) -> store.reviewsWithHashtag(h.name).size()).reversed().thenComparingLong(h -> h.id);
        // select_candidates=1 lists every hashtag, first by how often the caller used it, then
        // byUse. The second, stable sort moves to the back the tags the caller has not selected,
        // followed or used, keeping the order inside both parts.
        if ("1".equals(r.q("select_candidates"))) {
            List<Hashtag> out = new ArrayList<>();
            store.hashtags.stream().sorted(Comparator.comparingLong((Hashtag h) -> store.reviewsWithHashtag(h.name).stream().filter(x -> x.userId == me.id).count())
                    .reversed().thenComparing(byUse)).forEach(out::add);
            out.sort(Comparator.comparing((Hashtag h) -> !me.selectedHashtagIds.contains(h.id) && !store.followsHashtag(me.id, h.id)
                    && store.reviewsWithHashtag(h.name).stream().noneMatch(x -> x.userId == me.id)));
            return out;
        }
        // followed_user_id returns that user's followed hashtags as hashtagsFollowedBy gives them,
        // and every other option is ignored. The user must be live (404).
        if (r.q("followed_user_id") != null) return store.hashtagsFollowedBy(liveUser(parseId(r.q("followed_user_id"), "followed_user_id")).id);
        String q = lower(r.q("suggest_option[q]"));
        // Excluded names are compared lower-cased, so excluding "Ramen" also drops "ramen".
        Set<String> excluded = r.qs("exclude_hashtag_names[]").stream().map(Api::lower).collect(Collectors.toSet());
        Stream<Hashtag> found = store.hashtags.stream().filter(h -> (q.isEmpty() || lower(h.name).contains(q)) && !excluded.contains(lower(h.name)));
        Long shopId = longOrNull(r.q("suggest_option[shop_id]")), menuId = longOrNull(r.q("suggest_option[menu_id]"));
        // With a menu or shop, tags used most on that menu's reviews, or that shop's, come first,
        // then byUse; the menu wins when both are given. An id that is not a number counts as not
        // given.
        if (shopId != null || menuId != null) {
            Predicate<Review> near = x -> menuId != null ? x.menuId == menuId : store.menu(x.menuId).shopId == shopId;
            return found.sorted(Comparator.comparingLong((Hashtag h) -> store.reviewsWithHashtag(h.name).stream().filter(near).count()).reversed()
                    .thenComparing(byUse)).collect(Collectors.toList());
        }
        if ("1".equals(r.q("popular")) || "reviews_count".equals(r.q("sort"))) return found.sorted(byUse).collect(Collectors.toList());
        // Default order: most recently used first, by the createdAt of the first review
        // reviewsWithHashtag gives. Tags with no review get 0 and come last.
        return found.sorted(Comparator.comparingLong((Hashtag h) -> {
            List<Review> rs = store.reviewsWithHashtag(h.name);
            return rs.isEmpty() ? 0 : Store.epoch(rs.get(0).createdAt);
        }).reversed().thenComparing(byUse)).collect(Collectors.toList());
    }

    // =====================================================================================
    // Users, follows, clips, settings, notifications, linked providers (SarahService)
    // =====================================================================================

    private void userRoutes() {
        on("GET", "api/v2/users/me", Auth.USER, r -> obj("user", user(r.user, r.user)));
        on("PATCH", "api/v2/users/me", Auth.USER, this::patchMe);
        // Sends the confirmation mail again to the pending address. When no email change is
        // waiting, the call gives 422.
        on("POST", "api/v2/users/me/resend_confirmation_instructions", Auth.USER, r -> {
            if (r.user.unconfirmedEmail == null) throw new HttpError(422, "Unprocessable Entity", "確認待ちのメールアドレスはありません");
            mail(r.user.unconfirmedEmail, "confirmation");
            return obj("user", user(r.user, r.user));
        });
        on("GET", "api/v2/users/{id}", Auth.USER, r -> obj("user", user(liveUser(r.id(0)), r.user)));
        // Lists live users whose username or name contains q, ignoring case. latest_review puts
        // the user with the most recent review first and users with none last; otherwise the list
        // keeps store order.
        on("GET", "api/v2/users", Auth.USER, r -> {
            String q = lower(r.q("q"));
            Stream<User> found = store.users.stream().filter(u -> !u.deleted && (q.isEmpty() || lower(u.username).contains(q) || lower(u.name).contains(q)));
            if ("latest_review".equals(r.q("sort")))
                found = found.sorted(Comparator.comparingLong((User u) -> { List<Review> rs = store.reviewsBy(u.id); return rs.isEmpty() ? 0 : Store.epoch(rs.get(0).createdAt); }).reversed());
            return obj("users", arr(page(found.collect(Collectors.toList()), r.page(), r.per()).stream().map(u -> user(u, r.user))));
        });
        on("GET", "api/v2/users/{id}/followers", Auth.USER, r ->
                obj("users", arr(page(store.followersOf(liveUser(r.id(0)).id), r.page(), r.per()).stream().map(u -> user(u, r.user)))));
        on("GET", "api/v2/users/{id}/followings", Auth.USER, r ->
                obj("users", arr(page(store.followingsOf(liveUser(r.id(0)).id), r.page(), r.per()).stream().map(u -> user(u, r.user)))));
        // Unfollowing someone not followed still answers with the user. The v4 route does the same
        // removal but answers 204.
        on("DELETE", "api/v2/users/{id}/follow", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            store.follows.removeIf(f -> f.follower == r.user.id && f.followee == u.id);
            return obj("user", user(u, r.user));
        });
        on("GET", "api/v3/user_follow_suggests", Auth.USER, r -> obj("user_follow_suggests", arr(page(followSuggestions(r.user), r.page(), r.per()).stream()
                .map(u -> obj("reviews", arr(store.reviewsBy(u.id).stream().limit(3).map(x -> review(x, r.user))), "user", user(u, r.user))))));
        // tag_group_id narrows the list to clipped menus in that group. A value that is not a
        // number is ignored, not rejected.
        on("GET", "api/v2/users/{id}/clips", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            Long tagGroup = longOrNull(r.q("tag_group_id"));
            List<Menu> found = store.clippedMenus(u.id).stream().filter(m -> tagGroup == null || m.tagGroupIds.contains(tagGroup)).collect(Collectors.toList());
            return obj("menus", arr(page(found, r.page(), r.per()).stream().map(m -> menu(m, r.user, null))), "total_count", found.size());
        });
        // Pages over the distinct group ids of the user's clipped menus, in first-seen order. Ids
        // whose group no longer exists are dropped after paging, so a page can hold fewer than
        // per. Each group shows up to 10 of the user's clipped menus in it.
        on("GET", "api/v2/users/{id}/clipped_tag_groups", Auth.USER, r -> {
            List<Menu> clipped = store.clippedMenus(liveUser(r.id(0)).id);
            List<Long> groups = clipped.stream().flatMap(m -> m.tagGroupIds.stream()).distinct().collect(Collectors.toList());
            return obj("tag_groups", arr(page(groups, r.page(), r.per()).stream().map(store::tagGroup).filter(Objects::nonNull)
                    .map(t -> tagGroup(t, clipped.stream().filter(m -> m.tagGroupIds.contains(t.id)).limit(10).collect(Collectors.toList()), r.user))));
        });
        // reviews=1 adds to each selected hashtag up to review_per of this user's reviews that
        // carry it; review_per defaults to 7.
        on("GET", "api/v2/users/{id}/selected_hashtags", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            boolean withReviews = "1".equals(r.q("reviews"));
            int reviewPer = r.intQ("review_per", 7);
            List<Hashtag> list = u.selectedHashtagIds.stream().map(store::hashtag).filter(Objects::nonNull).collect(Collectors.toList());
            return obj("hashtags", arr(page(list, r.page(), r.per()).stream().map(h -> hashtag(h, r.user, withReviews ? u.id : null, reviewPer))));
        });
        // Only the user themself may replace the list (403). Every id must name a hashtag, or the
        // call gives 404 before anything changes, since the list is only assigned after the loop.
        // Repeats are kept once in their first order, and an empty hashtag_ids clears the
        // selection.
        on("POST", "api/v2/users/{id}/selected_hashtags", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            if (u.id != r.user.id) throw new HttpError(403, "Forbidden", "他のユーザーのハッシュタグは変更できません");
            if (r.json == null || !r.json.isJsonObject() || !r.json.getAsJsonObject().has("hashtag_ids"))
                throw new HttpError(400, "Bad Request", "hashtag_ids is needed");
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("hashtag_ids")) {
                long id = e.getAsLong();
                must(store.hashtag(id), "ハッシュタグ");
                if (!ids.contains(id)) ids.add(id);
            }
            u.selectedHashtagIds = ids;
            return obj("hashtags", arr(ids.stream().map(store::hashtag).map(h -> hashtag(h, r.user, null, 0))));
        });

        on("GET", "api/v2/push_notify_permissions", Auth.USER, r -> obj("push_notify_permissions", arr(store.pushTypes.stream()
                .map(t -> obj("permitted", permitted(r.user, t) ? 1 : 0, "key", t.key, "title", t.title)))));
        // Takes either key plus permitted, or pairs of the form push_notify_permissions[k]=v.
        // Every other name sent is also tried as a type key. Names that match no push type are
        // skipped, and if none matches the call gives 422. A value counts as on only for "1",
        // "true" or "on".
        on("PATCH", "api/v2/push_notify_permissions", Auth.USER, r -> {
            Map<String, String> changes = new LinkedHashMap<>();
            if (r.q("key") != null) changes.put(r.q("key"), r.q("permitted"));
            for (String key : r.query.keySet()) {
                Matcher m = Pattern.compile("push_notify_permissions\\[(.+)]").matcher(key);
                changes.put(m.matches() ? m.group(1) : key, r.q(key));
            }
            int known = 0;
            for (Map.Entry<String, String> e : changes.entrySet()) {
                Store.PushType t = Store.find(store.pushTypes, x -> x.key.equals(e.getKey()));
                if (t == null) continue;
                known++;
                r.user.pushPermissions.put(t.key, truthy(e.getValue()));
            }
            if (known == 0) throw new HttpError(422, "Unprocessable Entity", "変更する通知の種類がありません");
            return obj("push_notify_permissions", arr(store.pushTypes.stream()
                    .map(t -> obj("permitted", permitted(r.user, t) ? 1 : 0, "key", t.key, "title", t.title))));
        });
        // The caller's notifications plus those with userId 0, which every user gets, newest
        // first.
        on("GET", "api/v2/activities/news", Auth.USER, r -> {
            List<Store.Notification> mine = Store.newestFirst(store.notifications.stream()
                    .filter(n -> n.userId == r.user.id || n.userId == 0).collect(Collectors.toList()), n -> n.createdAt, n -> n.id);
            return obj("activities", arr(page(mine, r.page(), r.per()).stream().map(n -> notification(n, r.user))));
        });

        on("GET", "api/v2/user_linked_providers", Auth.USER, r ->
                obj("user_linked_providers", arr(store.providerTypes.stream().map(t -> linkedProvider(t, r.user)))));
        // A World ID already held by another user gives 422. The reward call runs only when
        // world_id is first added to the caller's providers; linking again just replaces the
        // nullifier.
        on("POST", "api/v2/user_linked_providers/world_id", Auth.USER, r -> {
            String nullifier = required(r.f("nullifier_hash"), "nullifier_hash");
            required(r.f("proof"), "proof");
            if (Store.find(store.users, x -> nullifier.equals(x.worldIdNullifier) && x.id != r.user.id) != null)
                throw new HttpError(422, "Unprocessable Entity", "この World ID は他のアカウントに連携されています");
            if (!r.user.providers.contains("world_id")) {
                r.user.providers.add("world_id");
                store.earnForWorldIdLinkage(r.user.id);
            }
            r.user.worldIdNullifier = nullifier;
            return obj("user_linked_provider", linkedProvider(must(Store.find(store.providerTypes, t -> t.code.equals("world_id")), "連携先"), r.user));
        });
        // The provider code must exist (404) and be linked (404). An account without an email
        // cannot remove its last linked provider (422), so it keeps a way to log in. Removing
        // world_id or line also clears that login key.
        on("DELETE", "api/v2/user_linked_providers/{s}", Auth.USER, r -> {
            String code = r.params[0];
            must(Store.find(store.providerTypes, t -> t.code.equals(code)), "連携先");
            User u = r.user;
            if (!u.providers.contains(code)) throw new HttpError(404, "Not Found", "連携されていません");
            if (blankToNull(u.email) == null && u.providers.size() <= 1)
                throw new HttpError(422, "Unprocessable Entity", "メールアドレスを登録するか、他のログイン方法を連携してから解除してください");
            u.providers.remove(code);
            if (code.equals("world_id")) u.worldIdNullifier = null;
            if (code.equals("line")) u.lineId = null;
            return NO_CONTENT;
        });
    }

    /** PATCH api/v2/users/me, as a form or multipart with an "avatar" file part. */
    private Object patchMe(Req r) {
        // Only fields present in the request change, and optional text fields sent blank become
        // null.
        User u = r.user;
        // username is trimmed and must not match any other user's username, ignoring case.
        if (r.has("username")) {
            String username = r.f("username").trim();
            if (username.isEmpty()) throw new HttpError(422, "Unprocessable Entity", "ユーザー名を入力してください");
            if (Store.find(store.users, x -> x.id != u.id && username.equalsIgnoreCase(x.username)) != null)
                throw new HttpError(422, "Unprocessable Entity", "このユーザー名は使われています");
            u.username = username;
        }
        // A non-blank birthday must parse as yyyy-MM-dd. It is stored further down, with the other
        // plain fields.
        if (r.has("birthday") && blankToNull(r.f("birthday")) != null) {
            try {
                LocalDate.parse(r.f("birthday"));
            } catch (RuntimeException e) {
                throw new HttpError(422, "Unprocessable Entity", "誕生日は yyyy-MM-dd で入力してください");
            }
        }
        // Changing the email involves the password. An account without one must send at least 6
        // characters, which become its password. An account that has one gets 422 if it sends a
        // different password.
        if (r.has("email")) {
            String email = r.f("email").trim();
            if (!validEmail(email)) throw new HttpError(422, "Unprocessable Entity", "メールアドレスが正しくありません");
            User other = store.userByEmail(email);
            if (other != null && other.id != u.id) throw new HttpError(422, "Unprocessable Entity", "このメールアドレスは使われています");
            String password = r.f("password");
            if (u.password == null) {
                if (password == null || password.length() < 6) throw new HttpError(422, "Unprocessable Entity", "パスワードは6文字以上で入力してください");
                u.password = password;
            } else if (password != null && !password.equals(u.password)) {
                throw new HttpError(422, "Unprocessable Entity", "パスワードが正しくありません");
            }
            // With no email yet, the new one is used at once. A different email waits in
            // unconfirmedEmail and gets a confirmation mail. Sending the current email again,
            // ignoring case, cancels a pending change.
            if (blankToNull(u.email) == null) {
                u.email = email;
                u.unconfirmedEmail = null;
            } else if (!email.equalsIgnoreCase(u.email)) {
                u.unconfirmedEmail = email;
                mail(email, "confirmation");
            } else {
                u.unconfirmedEmail = null;
            }
        }
        if (r.has("name")) u.name = blankToNull(r.f("name"));
        if (r.has("location")) u.location = blankToNull(r.f("location"));
        if (r.has("gender")) u.gender = blankToNull(r.f("gender"));
        if (r.has("birthday")) u.birthday = blankToNull(r.f("birthday"));
        if (r.has("comment")) u.comment = blankToNull(r.f("comment"));
        // remove_avatar is applied before the upload, so sending both keeps the new avatar.
        if ("1".equals(r.f("remove_avatar"))) u.avatarPhotoId = null;
        Multipart.Part avatar = r.files.get("avatar");
        if (avatar != null) u.avatarPhotoId = store.addPhoto(avatar.data, avatar.contentType, avatar.filename).id;
        // updatedAt moves on every PATCH, even one that changes nothing else.
        u.updatedAt = Store.now();
        return obj("user", user(u, u));
    }

    /**
     * The user's own choice wins, and a type they never set uses its default, t.permitted.
     */
    private static boolean permitted(User u, Store.PushType t) { return u.pushPermissions.getOrDefault(t.key, t.permitted); }
    private static JsonObject linkedProvider(Store.ProviderType t, User u) { return obj("code", t.code, "name", t.name, "linked", u.providers.contains(t.code)); }

    // =====================================================================================
    // SarahV4Service: cursor paging (next_token is the next offset, "" at the end)
    // =====================================================================================

    private void v4Routes() {
        on("GET", "v4/users/me", Auth.USER, r -> me(r.user));
        on("GET", "v4/users/{id}/followers", Auth.USER, r -> cursor(store.followersOf(liveUser(r.id(0)).id), r, "followers", u -> userFollow(u, r.user)));
        on("GET", "v4/users/{id}/followings", Auth.USER, r -> cursor(store.followingsOf(liveUser(r.id(0)).id), r, "followings", u -> userFollow(u, r.user)));
        // Following oneself gives 422. A second follow changes nothing, and a notification goes
        // out only when a new follow row is added.
        on("PUT", "v4/users/{id}/follow", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            if (u.id == r.user.id) throw new HttpError(422, "Unprocessable Entity", "自分はフォローできません");
            if (!store.follows(r.user.id, u.id)) {
                Store.Follow f = new Store.Follow();
                f.follower = r.user.id; f.followee = u.id; f.createdAt = Store.now();
                store.follows.add(f);
                store.notify(u.id, r.user.id, "follow.create", displayName(r.user) + "さんがあなたをフォローしました", null);
            }
            return NO_CONTENT;
        });
        on("DELETE", "v4/users/{id}/follow", Auth.USER, r -> {
            User u = liveUser(r.id(0));
            store.follows.removeIf(f -> f.follower == r.user.id && f.followee == u.id);
            return NO_CONTENT;
        });
        // newestFirst is given no time, only the id. Missing text is sent as "" for the v4 models.
        on("GET", "v4/announcements", Auth.USER, r -> obj("announcements", arr(Store.newestFirst(store.announcements, a -> null, a -> a.id).stream()
                .map(a -> obj("id", a.id, "image", nz(photoUrl(a.photoId)), "display_type", nz(a.displayType), "user_id", a.userId,
                        "link", nz(a.link), "award_code", nz(a.awardCode))))));
        // Same data as the v2 route, but permitted is a JSON boolean here instead of 1 or 0.
        on("GET", "v4/push_notify_permissions", Auth.USER, r -> obj("push_notify_permissions", arr(store.pushTypes.stream()
                .map(t -> obj("key", t.key, "permitted", permitted(r.user, t), "title", t.title)))));

        // Suggests matching shops first, then outside places not yet turned into a shop, both
        // matched on name or address. A place gets shop_id 0. A shop without a placeId gets the
        // source_id "shop-<id>", which POST v4/shops accepts back.
        on("GET", "v4/shops/suggestion", Auth.USER, r -> {
            String q = lower(r.q("query"));
            double[] origin = origin(r);
            List<JsonObject> found = new ArrayList<>();
            List<double[]> where = new ArrayList<>();
            for (Shop s : store.shops) {
                if (!q.isEmpty() && !lower(s.name).contains(q) && !lower(s.address).contains(q)) continue;
                found.add(obj("shop_id", s.id, "source_id", s.placeId != null ? s.placeId : "shop-" + s.id, "name", nz(s.name), "address", nz(s.address),
                        "menu_count", store.menusOfShop(s.id).size()));
                where.add(new double[]{s.lat, s.lng});
            }
            for (Store.Place p : store.places) {
                if (Store.find(store.shops, s -> p.sourceId.equals(s.placeId)) != null) continue;
                if (!q.isEmpty() && !lower(p.name).contains(q) && !lower(p.address).contains(q)) continue;
                found.add(obj("shop_id", 0, "source_id", p.sourceId, "name", p.name, "address", nz(p.address), "menu_count", 0));
                where.add(new double[]{p.lat, p.lng});
            }
            // Sorting positions rather than the objects keeps found and where paired. Without lat
            // and lng the order stays shops first, then places, each in store order, and at most
            // 10 are sent.
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < found.size(); i++) order.add(i);
            if (origin != null) order.sort(Comparator.comparingDouble(i -> Store.distance(origin[0], origin[1], where.get(i)[0], where.get(i)[1])));
            // A session_token that is sent is echoed back; otherwise a new random one starting
            // "st-" is made.
            String session = blankToNull(r.q("session_token"));
            return obj("shop_suggestions", arr(order.stream().limit(10).map(found::get)),
                    "session_token", session != null ? session : "st-" + java.util.UUID.randomUUID());
        });
        on("GET", "v4/shops/{id}", Auth.USER, r -> obj("shop", v4Shop(shop(r.id(0)))));
        // place_id may be a shop's placeId or the "shop-<id>" form, so "shop-12" returns shop 12.
        // Otherwise the place with that source id becomes a new user-added shop, and an unknown id
        // gives 404.
        on("POST", "v4/shops", Auth.USER, r -> {
            String placeId = required(r.f("place_id"), "place_id");
            Shop s = Store.find(store.shops, x -> placeId.equals(x.placeId) || placeId.equals("shop-" + x.id));
            if (s == null) {
                Store.Place p = must(Store.find(store.places, x -> x.sourceId.equals(placeId)), "お店");
                s = new Shop();
                s.id = Store.nextId(store.shops, x -> x.id); s.name = p.name; s.address = p.address; s.shortaddr = p.address;
                s.lat = p.lat; s.lng = p.lng; s.placeId = p.sourceId; s.addByUser = true;
                store.shops.add(s);
            }
            return obj("shop", v4Shop(s));
        });

        on("GET", "v4/users/me/review_drafts", Auth.USER, r -> cursor(store.draftsOf(r.user.id), r, "review_drafts", this::v4Draft));
        on("GET", "v4/review_drafts/{id}", Auth.USER, r -> obj("review_draft", v4Draft(myDraft(r))));
        on("POST", "v4/review_drafts", Auth.USER, r -> {
            Draft d = new Draft();
            // The id is at least one above every eatId of a posted review, since posting copies
            // the draft id into eatId and removes the draft. With no drafts left and eatIds up to
            // 7, the new draft gets 8 or more.
            d.id = Math.max(Store.nextId(store.drafts, x -> x.id), store.reviews.stream().mapToLong(x -> x.eatId == null ? 0 : x.eatId).max().orElse(0) + 1);
            d.userId = r.user.id; d.createdAt = Store.now();
            Multipart.Part photo = r.files.get("photo");
            if (photo != null) d.photoId = store.addPhoto(photo.data, photo.contentType, photo.filename).id;
            readExif(r.f("exif"), d);
            store.drafts.add(d);
            return obj("review_draft", v4Draft(d));
        });
        on("PATCH", "v4/review_drafts/{id}", Auth.USER, r -> {
            Draft d = myDraft(r);
            Multipart.Part photo = r.files.get("photo");
            // Exif is read only when a new photo comes with the call. It is read before ate_at is
            // applied, so an ate_at sent in the same call wins over the photo's time.
            if (photo != null) {
                d.photoId = store.addPhoto(photo.data, photo.contentType, photo.filename).id;
                readExif(r.f("exif"), d);
            }
            if (r.has("ate_at")) d.ateAt = blankToNull(r.f("ate_at"));
            if (r.has("score")) d.score = score(r.f("score"));
            if (r.has("comment")) d.comment = blankToNull(r.f("comment"));
            if (r.has("menu_price")) d.menuPrice = price(r.f("menu_price"));
            // A blank shop_id or menu_id clears it; an id that is given must exist (404).
            if (r.has("shop_id")) d.shopId = blankToNull(r.f("shop_id")) == null ? null : shop(parseId(r.f("shop_id"), "shop_id")).id;
            if (r.has("menu_id")) {
                d.menuId = blankToNull(r.f("menu_id")) == null ? null : menu(parseId(r.f("menu_id"), "menu_id")).id;
                // Choosing a menu while no shop is set takes the menu's shop.
                if (d.menuId != null && d.shopId == null) d.shopId = store.menu(d.menuId).shopId;
            }
            // After all changes the menu must belong to the shop, so shop 3 with a menu of shop 5
            // gives 422.
            if (d.menuId != null && d.shopId != null && store.menu(d.menuId).shopId != d.shopId)
                throw new HttpError(422, "Unprocessable Entity", "メニューが選んだお店のものではありません");
            return obj("review_draft", v4Draft(d));
        });
        // Every id must be one of the caller's drafts, or the call gives 404. Removal only runs
        // after the loop, so on an error no draft is deleted.
        on("DELETE", "v4/review_drafts", Auth.USER, r -> {
            List<Draft> gone = new ArrayList<>();
            for (String v : r.qs("ids[]")) {
                long id = parseId(v, "ids[]");
                gone.add(must(Store.find(store.drafts, d -> d.id == id && d.userId == r.user.id), "下書き"));
            }
            store.drafts.removeAll(gone);
            return NO_CONTENT;
        });
        // Needs a draft of the caller with a photo, a shop and a score, with a 422 for each one
        // missing. Without a menu the review goes to the shop's nameless menu. The review takes
        // the draft id as eatId and the draft is removed. The answer reports today's post and ume
        // counts and the ume earned.
        on("POST", "v4/reviews", Auth.USER, r -> {
            long draftId = parseId(required(r.f("review_draft_id"), "review_draft_id"), "review_draft_id");
            Draft d = must(Store.find(store.drafts, x -> x.id == draftId && x.userId == r.user.id), "下書き");
            if (d.photoId == null) throw new HttpError(422, "Unprocessable Entity", "写真を選んでください");
            if (d.shopId == null) throw new HttpError(422, "Unprocessable Entity", "お店を選んでください");
            if (d.score == null) throw new HttpError(422, "Unprocessable Entity", "評価を選んでください");
            Menu m = d.menuId != null ? store.menu(d.menuId) : unnamedMenu(d.shopId);
            Review x = new Review();
            x.id = Store.nextId(store.reviews, v -> v.id); x.eatId = d.id; x.userId = r.user.id; x.menuId = m.id;
            x.score = d.score; x.comment = d.comment; x.photoId = d.photoId; x.lat = d.lat; x.lng = d.lng; x.ateAt = d.ateAt;
            x.menuPrice = d.menuPrice; x.createdAt = x.updatedAt = Store.now();
            // The first price given for a menu that has none becomes its price.
            if (m.price == null && d.menuPrice != null) m.price = String.valueOf(d.menuPrice);
            store.reviews.add(x);
            store.drafts.remove(d);
            store.ensureHashtags(x.comment);
            Store.UmeActivity earned = store.earnForReview(x, true);
            return obj("daily_post_limit", store.settings.dailyPostLimit, "daily_ume_limit", store.settings.dailyUmeLimit,
                    "total_post_today", store.postsToday(r.user.id), "total_ume_today", store.umeToday(r.user.id),
                    "ume_result", obj("details", umePoints(earned), "total", earned.total()));
        });
        on("GET", "v4/reviews/{id}", Auth.USER, r -> obj("review", v4Review(review(r.id(0)))));
        // Only the author may edit. A score cannot be cleared: blank or 0 gives 422. A new menu
        // must be at the same shop as the current one.
        on("PATCH", "v4/reviews/{id}", Auth.USER, r -> {
            Review x = myReview(r);
            Multipart.Part photo = r.files.get("photo");
            if (photo != null) x.photoId = store.addPhoto(photo.data, photo.contentType, photo.filename).id;
            if (r.has("ate_at")) x.ateAt = blankToNull(r.f("ate_at"));
            if (r.has("score")) {
                String s = score(r.f("score"));
                if (s == null) throw new HttpError(422, "Unprocessable Entity", "評価を選んでください");
                x.score = s;
            }
            if (r.has("comment")) x.comment = blankToNull(r.f("comment"));
            if (r.has("menu_price")) x.menuPrice = price(r.f("menu_price"));
            // A blank menu_id is ignored here, unlike drafts, so a review always keeps a menu.
            if (r.has("menu_id") && blankToNull(r.f("menu_id")) != null) {
                Menu m = menu(parseId(r.f("menu_id"), "menu_id"));
                if (m.shopId != store.menu(x.menuId).shopId) throw new HttpError(422, "Unprocessable Entity", "メニューが選んだお店のものではありません");
                x.menuId = m.id;
            }
            x.updatedAt = Store.now();
            store.ensureHashtags(x.comment);
            return obj("review", v4Review(x));
        });
        // Deleting a review also removes its comments and the notifications that point at it;
        // likes live on the review itself.
        on("DELETE", "v4/reviews/{id}", Auth.USER, r -> {
            Review x = myReview(r);
            store.reviews.remove(x);
            store.comments.removeIf(c -> c.reviewId == x.id);
            store.notifications.removeIf(n -> Objects.equals(n.reviewId, x.id));
            return NO_CONTENT;
        });
        on("GET", "v4/activity/ume", Auth.USER, r -> cursor(Store.newestFirst(store.umeActivities.stream().filter(a -> a.userId == r.user.id)
                .collect(Collectors.toList()), a -> a.createdAt, a -> a.id), r, "activities", a -> umeActivity(a, false)));
        // Another user's activity gives 404, the same as a missing one.
        on("GET", "v4/activity/{id}/ume", Auth.USER, r -> {
            Store.UmeActivity a = store.umeActivity(r.id(0));
            if (a == null || a.userId != r.user.id) throw notFound("アクティビティ");
            return obj("activity", umeActivity(a, true));
        });

        // The path is written as a regex, allowing an optional lower-case extension such as ".jpg"
        // after the id. The route is open (NONE), so links from photoUrl load without a token. The
        // handler returns the stored photo object as it is.
        on("GET", "photos/(\\d+)(?:\\.[a-z]+)?", Auth.NONE, r -> must(store.photo(r.id(0)), "写真"));
    }

    /**
     * next_token is the offset to start at. The answer's next_token is the offset after this
     * slice, or "" once the end is reached. With 45 items and per 20, no token gives 0–19 and
     * "20", and "40" gives 40–44 and "". An offset past the end gives an empty slice, and a token
     * that is not a number gives 400.
     */
    private <T> JsonObject cursor(List<T> all, Req r, String key, java.util.function.Function<T, JsonElement> render) {
        String token = r.q("next_token");
        int offset;
        try {
            offset = token == null || token.isEmpty() ? 0 : Integer.parseInt(token);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad Request", "next_token is not valid");
        }
        int per = r.per(), end = Math.min(all.size(), offset + per);
        List<T> slice = offset >= all.size() ? List.of() : all.subList(offset, end);
        return obj(key, arr(slice.stream().map(render)), "pagination", obj("next_token", end < all.size() ? String.valueOf(end) : "", "total", all.size()));
    }

    /**
     * Another user's draft gives 404, the same as a missing one.
     */
    private Draft myDraft(Req r) {
        Draft d = store.draft(r.id(0));
        if (d == null || d.userId != r.user.id) throw notFound("下書き");
        return d;
    }

    /**
     * A missing review gives 404, and another user's review gives 403.
     */
    private Review myReview(Req r) {
        Review x = review(r.id(0));
        if (x.userId != r.user.id) throw new HttpError(403, "Forbidden", "自分のレビューではありません");
        return x;
    }

    /** A review needs a menu; a draft posted without one gets the shop's nameless menu. */
    private Menu unnamedMenu(long shopId) {
        // The nameless menu is the one whose name is null. Each shop gets at most one from here:
        // it is made on first need and reused after that.
        Menu m = Store.find(store.menus, x -> x.shopId == shopId && x.name == null);
        if (m == null) {
            m = new Menu();
            m.id = Store.nextId(store.menus, x -> x.id); m.shopId = shopId; m.createdAt = Store.now();
            store.menus.add(m);
        }
        return m;
    }

    /** Reads the app's exif part: {"{GPS}":{"Latitude","Longitude"},"{Exif}":{"DateTimeOriginal","OffsetTimeOriginal"}}. */
    private static void readExif(String exif, Draft d) {
        // Latitude and longitude are read only when both are present and not null.
        // DateTimeOriginal, in "yyyy:MM:dd HH:mm:ss", becomes ateAt at OffsetTimeOriginal, e.g.
        // "+09:00", or at JST when no offset is sent, formatted with Store.TIME. A date that
        // cannot be read leaves ateAt as it was.
        if (exif == null || exif.isBlank()) return;
        JsonObject json;
        try {
            JsonElement e = JsonParser.parseString(exif);
            if (!e.isJsonObject()) return;
            json = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return; // not the JSON form (the edit screen sends the picture's bytes here)
        }
        JsonObject gps = json.has("{GPS}") && json.get("{GPS}").isJsonObject() ? json.getAsJsonObject("{GPS}") : null;
        if (gps != null && gps.has("Latitude") && gps.has("Longitude") && !gps.get("Latitude").isJsonNull() && !gps.get("Longitude").isJsonNull()) {
            d.lat = gps.get("Latitude").getAsDouble();
            d.lng = gps.get("Longitude").getAsDouble();
        }
        JsonObject data = json.has("{Exif}") && json.get("{Exif}").isJsonObject() ? json.getAsJsonObject("{Exif}") : null;
        if (data != null && data.has("DateTimeOriginal") && !data.get("DateTimeOriginal").isJsonNull()) {
            try {
                LocalDateTime local = LocalDateTime.parse(data.get("DateTimeOriginal").getAsString(), DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"));
                String offset = data.has("OffsetTimeOriginal") && !data.get("OffsetTimeOriginal").isJsonNull() ? data.get("OffsetTimeOriginal").getAsString() : null;
                d.ateAt = local.atOffset(offset == null ? Store.JST : ZoneOffset.of(offset)).format(Store.TIME);
            } catch (RuntimeException ignored) {
                // an unreadable date leaves ate_at unset
            }
        }
    }

    // =====================================================================================
    // Rendering: the app's models as JSON
    // =====================================================================================

    private String photoUrl(Long photoId) { return photoId == null ? null : base + "photos/" + photoId; }
    /**
     * Every size key gets the same URL, and a null id gives null instead of an object.
     */
    private JsonObject photo(Long photoId) {
        String u = photoUrl(photoId);
        return u == null ? null : obj("thumb", u, "small", u, "medium", u, "large", u, "x_large", u, "original", u);
    }
    /**
     * Wraps counts as {"original": n}, the shape used for every *_count here.
     */
    private static JsonObject count(long n) { return obj("original", n); }

    private JsonObject user(User u, User viewer) {
        // email, unconfirmed_email and the draft count are filled only when the viewer is the
        // user; other viewers get null and 0.
        boolean self = viewer != null && viewer.id == u.id;
        if (u.deleted) return obj("id", u.id, "me", obj("followed", false)); // no username: the app shows a deleted user
        List<Review> rs = store.reviewsBy(u.id);
        Set<Long> reviewIds = rs.stream().map(x -> x.id).collect(Collectors.toSet());
        // provider is the first linked provider, or null when none is linked. latest_reviewed_at
        // is the createdAt of the first review reviewsBy gives.
        return obj("id", u.id, "provider", u.providers.isEmpty() ? null : u.providers.get(0), "username", u.username, "gender", u.gender,
                "birthday", u.birthday, "location", u.location, "comment", u.comment, "name", u.name,
                "email", self ? u.email : null, "unconfirmed_email", self ? u.unconfirmedEmail : null,
                "reviews_count", count(rs.size()), "review_likes_count", count(rs.stream().mapToLong(x -> x.likedBy.size()).sum()),
                "review_comments_count", count(store.comments.stream().filter(c -> reviewIds.contains(c.reviewId)).count()),
                "clips_count", count(store.clippedMenus(u.id).size()), "followers_count", count(store.followersOf(u.id).size()),
                "followings_count", count(store.followingsOf(u.id).size()), "review_drafts_count", count(self ? store.draftsOf(u.id).size() : 0),
                "hashtag_followings_count", count(store.hashtagsFollowedBy(u.id).size()),
                "avatars", u.avatarPhotoId == null ? null : obj("thumb", photoUrl(u.avatarPhotoId), "medium", photoUrl(u.avatarPhotoId)),
                "verified", u.verified, "me", obj("followed", viewer != null && store.follows(viewer.id, u.id)),
                "master_assigned_tag_titles", u.masterAssignedTagTitles, "message", u.message,
                "latest_reviewed_at", rs.isEmpty() ? null : rs.get(0).createdAt);
    }

    /** v4/users/me: every string is non-null in the app's Me model. */
    private JsonObject me(User u) {
        return obj("id", u.id, "username", nz(u.username), "name", nz(u.name), "gender", nz(u.gender), "birthday", nz(u.birthday),
                "location", nz(u.location), "country_id", u.countryId, "avatar", nz(photoUrl(u.avatarPhotoId)), "created_at", nz(u.createdAt),
                "updated_at", nz(u.updatedAt), "comment", nz(u.comment), "review_count", store.reviewsBy(u.id).size(),
                "private", obj("ume", obj("balance", store.umeBalance(u.id))));
    }

    private JsonObject userFollow(User u, User viewer) {
        return obj("avatar", nz(photoUrl(u.avatarPhotoId)), "id", u.id, "me", obj("followed", viewer != null && store.follows(viewer.id, u.id)),
                "name", nz(u.name), "username", nz(u.username));
    }

    private JsonObject review(Review x, User viewer) {
        Menu m = store.menu(x.menuId);
        List<Store.Comment> cs = store.commentsOf(x.id);
        // review_comments holds the last three comments: with 5 comments it skips 2 and sends the
        // 3rd to the 5th.
        return obj("id", x.id, "eat_id", x.eatId, "menu_id", x.menuId, "user_id", x.userId, "score", x.score, "comment", x.comment,
                "likes_count", count(x.likedBy.size()), "comments_count", count(cs.size()),
                "review_comments", arr(cs.stream().skip(Math.max(0, cs.size() - 3)).map(c -> comment(c, viewer))),
                "created_at", x.createdAt, "updated_at", x.updatedAt, "photos", photo(x.photoId), "photo_lat", x.lat, "photo_lng", x.lng,
                "user", user(store.user(x.userId), viewer), "menu", menu(m, viewer, null),
                "me", obj("liked", viewer != null && x.likedBy.contains(viewer.id)), "shop", shop(store.shop(m.shopId), viewer, null, false));
    }

    private JsonObject comment(Store.Comment c, User viewer) {
        return obj("id", c.id, "body", c.body, "user", user(store.user(c.userId), viewer), "created_at", c.createdAt);
    }

    /**
     * Averages the scores of the menu's reviews to one decimal: 4.0 and 3.5 give 3.75, sent as
     * "3.8". Unscored reviews are left out, and a menu with no scored review gives null.
     * Locale.ROOT keeps the point as the decimal mark, which the parse in sortMenus needs.
     */
    private String score(Menu m) {
        double[] scores = store.reviewsOfMenu(m.id).stream().filter(x -> x.score != null).mapToDouble(x -> Double.parseDouble(x.score)).toArray();
        return scores.length == 0 ? null : String.format(Locale.ROOT, "%.1f", java.util.Arrays.stream(scores).average().orElse(0));
    }

    private JsonObject menu(Menu m, User viewer, double[] origin) {
        Shop s = store.shop(m.shopId);
        List<Review> rs = store.reviewsOfMenu(m.id);
        long clips = store.clipCount(m.id);
        // formatted_price uses only the digits of the price text: "1200円" gives 1200, shown as
        // "¥1,200". A menu whose price text has no digits gets null.
        Long price = longOrNull(m.price == null ? null : m.price.replaceAll("[^0-9]", ""));
        return obj("id", m.id, "morning", m.morning, "lunch", m.lunch, "dinner", m.dinner, "name", m.name, "price", m.price, "score", score(m),
                "formatted_price", price == null ? null : "¥" + NumberFormat.getIntegerInstance(Locale.JAPAN).format(price),
                "clips_count", count(clips), "reviews_count", count(rs.size()), "menu_clips_count", count(clips),
                "tag_groups", arr(m.tagGroupIds.stream().map(store::tagGroup).filter(Objects::nonNull).map(t -> tagGroup(t, null, viewer))),
                "photos", photo(rs.stream().map(x -> x.photoId).filter(Objects::nonNull).findFirst().orElse(null)),
                "shop", shop(s, viewer, origin, false),
                "me", viewer == null ? null : obj("clipped", store.clipped(viewer.id, m.id), "reviewed", rs.stream().anyMatch(x -> x.userId == viewer.id)),
                "available_order_methods", arr(s.orderMethodIds.stream().map(store::orderMethod).filter(Objects::nonNull)
                        .map(o -> obj("id", o.id, "code", o.code, "name", o.name))));
    }

    private JsonObject shop(Shop s, User viewer, double[] origin, boolean withMenus) {
        List<Menu> ms = store.menusOfShop(s.id);
        String distance = null;
        if (origin != null) {
            double d = Store.distance(origin[0], origin[1], s.lat, s.lng);
            // Under 1000 the distance is rounded to whole metres; from 1000 up it is shown in km
            // with one decimal. 850.4 gives "850m" and 1234.5 gives "1.2km", while 999.6 gives
            // "1000m" because it is still under 1000.
            distance = d < 1000 ? Math.round(d) + "m" : String.format(Locale.ROOT, "%.1fkm", d / 1000);
        }
        // Today's opening hours are looked up by the lower-case English day name in JST, e.g.
        // "monday".
        String today = OffsetDateTime.now(Store.JST).getDayOfWeek().name().toLowerCase(Locale.ROOT);
        // lat and lng are sent as text, and add_by_user as "1" or "0". reviews_count scans every
        // review for menus of this shop.
        return obj("id", s.id, "name", s.name, "distance", distance, "lat", String.valueOf(s.lat), "lng", String.valueOf(s.lng),
                "country_id", s.countryId, "address", s.address, "shortaddr", s.shortaddr, "tel", s.tel, "add_by_user", s.addByUser ? "1" : "0",
                "menus_count", count(ms.size()), "reviews_count", count(store.reviews.stream().filter(x -> store.menu(x.menuId).shopId == s.id).count()),
                "clips_count", count(ms.stream().mapToLong(m -> store.clipCount(m.id)).sum()),
                "opening_hour_today", s.openingHours == null ? null : s.openingHours.get(today), "opening_hours", s.openingHours,
                "rail_stations", arr(s.railStationIds.stream().map(store::railStation).filter(Objects::nonNull).map(t -> obj("id", t.id, "name", t.name))),
                "menus", withMenus ? arr(ms.stream().map(m -> menu(m, viewer, origin))) : null);
    }

    /**
     * Gives seven entries, Monday first, because DayOfWeek's ordinal indexes names. A day missing
     * from openingHours gets "", and a shop with no opening hours gets an empty array.
     */
    private JsonObject v4Shop(Shop s) {
        JsonArray hours = new JsonArray();
        String[] names = {"月曜日", "火曜日", "水曜日", "木曜日", "金曜日", "土曜日", "日曜日"};
        if (s.openingHours != null)
            for (DayOfWeek day : DayOfWeek.values())
                hours.add(obj("days_of_week", names[day.ordinal()], "periods", nz(s.openingHours.get(day.name().toLowerCase(Locale.ROOT)))));
        return obj("id", s.id, "name", nz(s.name), "address", nz(s.address), "coordinates", obj("lat", s.lat, "lng", s.lng),
                "formatted_opening_hours", hours,
                "near_rail_stations", arr(s.railStationIds.stream().map(store::railStation).filter(Objects::nonNull).map(t -> obj("id", t.id, "name", t.name))),
                "permanently_closed", false, "tel", nz(s.tel));
    }

    private JsonObject v4Draft(Draft d) {
        return v4(d.id, d.score, d.comment, d.menuId, d.menuPrice, d.shopId, d.lat, d.lng, d.ateAt, d.photoId);
    }
    private JsonObject v4Review(Review x) {
        return v4(x.id, x.score, x.comment, x.menuId, x.menuPrice, store.menu(x.menuId).shopId, x.lat, x.lng, x.ateAt, x.photoId);
    }
    /**
     * Drafts and reviews share this shape. A review's shop is its menu's shop, and a draft's is
     * the one it holds. Unknown menu or shop ids, or null ones, give null objects.
     */
    private JsonObject v4(long id, String score, String comment, Long menuId, Long menuPrice, Long shopId, Double lat, Double lng, String ateAt, Long photoId) {
        Menu m = menuId == null ? null : store.menu(menuId);
        Shop s = shopId == null ? null : store.shop(shopId);
        return obj("id", id, "score", score, "comment", comment, "menu", m == null ? null : obj("id", m.id, "name", m.name), "menu_price", menuPrice,
                "shop", s == null ? null : obj("id", s.id, "name", nz(s.name)),
                "photo_coordinates", lat == null || lng == null ? null : obj("lat", lat, "lng", lng), "ate_at", ateAt, "photo", photoUrl(photoId));
    }

    /**
     * followers_count counts the distinct users who clipped any menu of the group. The cover is
     * the group's own photo, or else the first photo among the reviews reviewsNewestFirst gives.
     * menus is null unless a list is passed, and updated_at repeats createdAt.
     */
    private JsonObject tagGroup(Store.TagGroup t, List<Menu> menus, User viewer) {
        List<Menu> all = store.menus.stream().filter(m -> m.tagGroupIds.contains(t.id)).collect(Collectors.toList());
        List<Review> rs = store.reviewsNewestFirst(x -> store.menu(x.menuId).tagGroupIds.contains(t.id));
        Long cover = t.coverPhotoId != null ? t.coverPhotoId : rs.stream().map(x -> x.photoId).filter(Objects::nonNull).findFirst().orElse(null);
        Set<Long> clippers = store.clips.stream().filter(c -> all.stream().anyMatch(m -> m.id == c.menuId)).map(c -> c.userId).collect(Collectors.toSet());
        return obj("id", t.id, "name", t.name, "created_at", t.createdAt, "updated_at", t.createdAt, "followers_count", count(clippers.size()),
                "reviews_count", count(rs.size()), "menus_count", count(all.size()), "cover_images", photo(cover),
                "menus", menus == null ? null : arr(menus.stream().map(m -> menu(m, viewer, null))));
    }

    private JsonObject hashtag(Hashtag h, User viewer, Long reviewsOf, int reviewPer) {
        List<Review> rs = store.reviewsWithHashtag(h.name);
        return obj("id", h.id, "name", h.name, "reviews_count", count(rs.size()), "followers_count", count(store.hashtagFollowerCount(h.id)),
                "me", viewer == null ? null : obj("followed", store.followsHashtag(viewer.id, h.id),
                        "reviews_count", count(rs.stream().filter(x -> x.userId == viewer.id).count())),
                "reviews", reviewsOf == null ? null : arr(rs.stream().filter(x -> x.userId == reviewsOf).limit(reviewPer).map(x -> review(x, viewer))));
    }

    /**
     * A current_location list holds every menu, nearest first when lat and lng are given, and
     * searches with current_position=1, which menuConditions turns into a 5000 radius. Other lists
     * hold their menuIds and search with menu_list_id. Thumbnails are the first photos of up to 4
     * menus that have one, and image_prefetched is their count.
     */
    private JsonObject menuList(Store.MenuList l, double[] origin) {
        boolean here = "current_location".equals(l.listType);
        List<Menu> ms = here ? new ArrayList<>(store.menus) : l.menuIds.stream().map(store::menu).filter(Objects::nonNull).collect(Collectors.toList());
        if (here && origin != null)
            ms.sort(Comparator.comparingDouble(m -> { Shop s = store.shop(m.shopId); return Store.distance(origin[0], origin[1], s.lat, s.lng); }));
        List<String> thumbnails = ms.stream().map(m -> store.reviewsOfMenu(m.id).stream().map(x -> x.photoId).filter(Objects::nonNull).findFirst().orElse(null))
                .filter(Objects::nonNull).limit(4).map(this::photoUrl).collect(Collectors.toList());
        JsonObject query = here ? searchQuery(l.title, "current_position", "current_position", "1") : searchQuery(l.title, "menu_list", "menu_list_id", l.id);
        return obj("id", l.id, "list_type", l.listType, "title", l.title, "subtitle", l.subtitle, "description", l.description,
                "detail_description", l.detailDescription, "thumbnails", thumbnails, "image_prefetched", thumbnails.size(), "menu_search_query", query);
    }

    /**
     * viewer must not be null, because the owner's followed flag reads viewer.id. The news route
     * always passes the caller.
     */
    private JsonObject notification(Store.Notification n, User viewer) {
        User owner = n.ownerId == null ? null : store.user(n.ownerId);
        Review x = n.reviewId == null ? null : store.review(n.reviewId);
        return obj("id", n.id, "key", n.key, "message", n.message, "time_ago", timeAgo(n.createdAt),
                "owner", owner == null ? null : obj("id", owner.id, "name", owner.name, "username", owner.username, "type", "User",
                        "photos", photo(owner.avatarPhotoId), "me", obj("followed", store.follows(viewer.id, owner.id))),
                "trackable", x == null ? null : obj("id", x.id, "photos", photo(x.photoId), "menu_id", x.menuId, "review_id", x.id,
                        "description", store.menu(x.menuId).name, "share_comment", x.comment));
    }

    private JsonObject umeActivity(Store.UmeActivity a, boolean withDetails) {
        JsonObject o = obj("created_at", a.createdAt, "id", a.id, "key", a.key, "menu_id", a.menuId, "photo", nz(photoUrl(a.photoId)),
                "review_id", a.reviewId, "subtitle", nz(a.subtitle), "title", nz(a.title), "total", a.total());
        if (withDetails) o.add("details", umePoints(a));
        return o;
    }
    private static JsonArray umePoints(Store.UmeActivity a) {
        return arr(a.details.stream().map(p -> obj("key", p.key, "title", p.title, "value", p.value)));
    }

    /**
     * Holds one key and value. ("Name", "rail_station", "rail_station_ids[]", 12) gives a query
     * whose value is the text "12".
     */
    private static JsonObject searchQuery(String title, String type, String key, Object value) {
        JsonArray queries = new JsonArray();
        queries.add(obj("key", key, "value", String.valueOf(value)));
        return obj("title", title, "type", type, "queries", queries);
    }
    private JsonObject container(JsonObject searchQuery) { return obj("menu_search_query", searchQuery); }

    /**
     * Future times count as 0 seconds. The result is seconds under a minute, then minutes, hours
     * and days, each rounded down: 7200 seconds gives 2 hours and 172799 gives 1 day.
     */
    private static String timeAgo(String time) {
        long s = Math.max(0, OffsetDateTime.now(Store.JST).toEpochSecond() - Store.epoch(time));
        if (s < 60) return "たった今";
        if (s < 3600) return s / 60 + "分前";
        if (s < 86400) return s / 3600 + "時間前";
        return s / 86400 + "日前";
    }

    // =====================================================================================
    // Small helpers
    // =====================================================================================

    static JsonObject obj(Object... keysAndValues) {
        // Takes key and value pairs in order. Keys must be Strings and the number of arguments
        // even, or it throws. A null value is added as JsonNull, so the key is still present.
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], json(keysAndValues[i + 1]));
        return o;
    }
    static JsonArray arr(Stream<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(json(x)));
        return a;
    }
    /**
     * Converts recursively. A JsonElement is kept as it is, numbers and booleans become
     * primitives, collections become arrays, and maps become objects with keys from
     * String.valueOf. Anything else, Strings included, is sent as its toString text.
     */
    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr(((Collection<?>) v).stream());
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> o.add(String.valueOf(k), json(x)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /**
     * Pages start at 1: page 3 with per 20 gives items 40 to 59. from is a long, so a large page
     * times per cannot overflow int. A page past the end gives an empty list; otherwise the result
     * is a view of all.
     */
    static <T> List<T> page(List<T> all, int page, int per) {
        long from = (long) (page - 1) * per;
        if (from >= all.size()) return List.of();
        return all.subList((int) from, (int) Math.min(all.size(), from + per));
    }

    private static HttpError notFound(String what) { return new HttpError(404, "Not Found", what + "が見つかりません"); }
    private static <T> T must(T item, String what) {
        if (item == null) throw notFound(what);
        return item;
    }
    /**
     * A deleted user gives 404, the same as an unknown one.
     */
    private User liveUser(long id) {
        User u = store.user(id);
        if (u == null || u.deleted) throw notFound("ユーザー");
        return u;
    }
    private Menu menu(long id) { return must(store.menu(id), "メニュー"); }
    private Shop shop(long id) { return must(store.shop(id), "お店"); }
    private Review review(long id) { return must(store.review(id), "レビュー"); }

    /**
     * Blank counts as missing (422), and the value is returned untrimmed.
     */
    private static String required(String value, String name) {
        if (value == null || value.isBlank()) throw new HttpError(422, "Unprocessable Entity", name + " がありません");
        return value;
    }
    /**
     * Trims before parsing, so " 12 " gives 12; a value that is not a number gives 400 and names
     * the field.
     */
    private static long parseId(String value, String name) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Bad Request", name + " is not a number");
        }
    }
    /**
     * Blank or non-numeric text gives null instead of an error, so a filter fed a bad value is
     * skipped.
     */
    private static Long longOrNull(String v) {
        try {
            return v == null || v.isBlank() ? null : Long.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
    /**
     * Accepts 0 to 5. 0 means no score and gives null; other values keep one decimal, so "4" gives
     * "4.0". A value out of range or not a number gives 422.
     */
    private static String score(String v) {
        if (blankToNull(v) == null) return null;
        try {
            double s = Double.parseDouble(v);
            if (s < 0 || s > 5) throw new NumberFormatException();
            return s == 0 ? null : String.format(Locale.ROOT, "%.1f", s);
        } catch (NumberFormatException e) {
            throw new HttpError(422, "Unprocessable Entity", "評価は0から5の数です");
        }
    }
    /**
     * Strips commas, yen signs, 円 and whitespace first, so "¥1,200円" gives 1200. A price that is
     * negative or cannot be read gives 422.
     */
    private static Long price(String v) {
        if (blankToNull(v) == null) return null;
        Long p = longOrNull(v.replaceAll("[,¥円\\s]", ""));
        if (p == null || p < 0) throw new HttpError(422, "Unprocessable Entity", "価格は数で入力してください");
        return p;
    }
    /**
     * Counts "1", "true" and "on" as on, ignoring case for the words; anything else, null
     * included, is off.
     */
    private static boolean truthy(String v) { return v != null && (v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("on")); }
    private static boolean validEmail(String email) { return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }
    static String blankToNull(String v) { return v == null || v.isBlank() ? null : v; }
    static String nz(String v) { return v == null ? "" : v; }
    static String lower(String v) { return v == null ? "" : v.toLowerCase(Locale.ROOT); }
    /**
     * The name when it is set and not empty, otherwise the username.
     */
    private static String displayName(User u) { return u.name != null && !u.name.isEmpty() ? u.name : u.username; }
}
