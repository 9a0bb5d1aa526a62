package backend;

// Stand-in for the app's backend (https://app.backend.example/ and https://api.backend.example/):
// the data it keeps, in memory, seeded from stubs/backend/seed.json. Api.java answers from it.

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Everything the stand-in backend holds. Field names are the seed file's keys in camel case. */
public final class Store {

    public static final ZoneOffset JST = ZoneOffset.ofHours(9);
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final Pattern HASHTAG = Pattern.compile("#([^\\s#　,、。]+)");

    // ---- entities ----
    public static class Photo { public long id; public String color; public String contentType; public String filename; public transient byte[] bytes; }
    public static class User {
        public long id; public String username, name, email, unconfirmedEmail, password, gender, birthday, location, comment, message;
        public Long avatarPhotoId; public int verified; public long countryId = 1; public boolean deleted; public String deleteReason;
        public String lineId, worldIdNullifier, createdAt, updatedAt;
        public List<String> providers = new ArrayList<>(); public List<String> masterAssignedTagTitles = new ArrayList<>();
        public List<Long> selectedHashtagIds = new ArrayList<>(); public Map<String, Boolean> pushPermissions = new TreeMap<>();
    }
    public static class Device {
        public long id; public Long userId; public String accessToken, refreshToken; public long expiry;
        public List<String> deviceTokens = new ArrayList<>();
    }
    public static class State { public long id; public String name; }
    public static class Area { public long id; public long stateId; public String name; }
    public static class RailStation { public long id; public String name; public double lat, lng; }
    public static class TagGroup { public long id; public String name; public Long coverPhotoId; public String createdAt; }
    public static class OrderMethod { public long id; public String code, name; }
    public static class Shop {
        public long id; public String name, address, shortaddr, tel, placeId; public double lat, lng; public Long areaId;
        public long countryId = 1; public boolean addByUser; public List<Long> railStationIds = new ArrayList<>();
        public List<Long> orderMethodIds = new ArrayList<>(); public Map<String, String> openingHours;
    }
    public static class Place { public String sourceId, name, address; public double lat, lng; }
    public static class Menu {
        public long id, shopId; public String name, price, createdAt; public int morning, lunch, dinner;
        public List<Long> tagGroupIds = new ArrayList<>();
    }
    public static class Review {
        public long id, userId, menuId; public Long eatId, photoId, menuPrice; public String score, comment, ateAt, createdAt, updatedAt;
        public Double lat, lng; public Set<Long> likedBy = new LinkedHashSet<>();
    }
    public static class Draft {
        public long id, userId; public Long photoId, shopId, menuId, menuPrice; public String score, comment, ateAt, createdAt;
        public Double lat, lng;
    }
    public static class Comment { public long id, reviewId, userId; public String body, createdAt; }
    public static class Report { public long reviewId, userId; public String type, comment, createdAt; }
    public static class Hashtag { public long id; public String name, createdAt; }
    public static class Follow { public long follower, followee; public String createdAt; }
    public static class HashtagFollow { public long userId, hashtagId; }
    public static class Clip { public long userId, menuId; public String createdAt; }
    public static class TopicChannel { public long id; public String title, description, checkCode; }
    public static class MenuList {
        public long id, topicChannelId; public String listType, title, subtitle, description, detailDescription;
        public List<Long> menuIds = new ArrayList<>();
    }
    public static class Notification { public long id, userId; public Long ownerId, reviewId; public String key, message, createdAt; }
    public static class Announcement { public long id, userId; public Long photoId; public String displayType, link, awardCode; }
    public static class PushType { public String key, title; public boolean permitted; }
    public static class ProviderType { public String code, name; }
    public static class UserAward { public long id; public String code, from, to, type, title; public Long bannerPhotoId; }
    public static class UmePoint { public String key, title; public long value; }
    public static class UmeActivity {
        public long id, userId, menuId; public Long reviewId, photoId; public String key, title, subtitle, createdAt;
        public List<UmePoint> details = new ArrayList<>();
        public long total() { return details.stream().mapToLong(d -> d.value).sum(); }
    }
    public static class ServiceProvider { public long id; public String name; public Long logoPhotoId; }
    public static class LinkCategory { public long id; public String name; }
    public static class ProviderLink { public long id, categoryId, providerId, shopId; public String url, shopName; }
    public static class Advertising { public long id; public Long userId; public String type, identifier; }
    public static class Mail { public String to, kind, createdAt; }
    public static class Settings {
        public long dailyPostLimit = 10, dailyUmeLimit = 100, reviewPoints = 10, firstReviewPoints = 5, worldIdLinkagePoints = 50;
        public long tokenLifetimeSeconds = 86400;
    }

    // ---- what is held (the seed file fills these) ----
    public String simpleAuthToken = "<SIMPLE_AUTH_TOKEN>";
    public Settings settings = new Settings();
    public List<Photo> photos = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<State> states = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<RailStation> railStations = new ArrayList<>();
    public List<TagGroup> tagGroups = new ArrayList<>();
    public List<OrderMethod> orderMethods = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<Menu> menus = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Draft> drafts = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Report> reports = new ArrayList<>();
    public List<Hashtag> hashtags = new ArrayList<>();
    public List<Follow> follows = new ArrayList<>();
    public List<HashtagFollow> hashtagFollows = new ArrayList<>();
    public List<Clip> clips = new ArrayList<>();
    public List<TopicChannel> topicChannels = new ArrayList<>();
    public List<MenuList> menuLists = new ArrayList<>();
    public List<Notification> notifications = new ArrayList<>();
    public List<Announcement> announcements = new ArrayList<>();
    public List<PushType> pushTypes = new ArrayList<>();
    public List<ProviderType> providerTypes = new ArrayList<>();
    public List<UserAward> userAwards = new ArrayList<>();
    public List<UmeActivity> umeActivities = new ArrayList<>();
    public List<ServiceProvider> serviceProviders = new ArrayList<>();
    public List<LinkCategory> linkCategories = new ArrayList<>();
    public List<ProviderLink> providerLinks = new ArrayList<>();
    public List<Advertising> advertisings = new ArrayList<>();
    public List<JsonObject> attributions = new ArrayList<>();
    public List<Mail> outbox = new ArrayList<>();

    /** Reads a store from the seed file's JSON, then derives what the seed leaves implicit. */
    public static Store load(Reader seed) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Store s = gson.fromJson(seed, Store.class);
        for (Photo p : s.photos) {
            if (p.bytes == null) { p.bytes = Png.solid(p.color == null ? "#999999" : p.color, 96, 96); p.contentType = "image/png"; }
        }
        List<Review> seeded = new ArrayList<>(s.reviews);
        seeded.sort(Comparator.comparingLong(r -> epoch(r.createdAt)));
        for (Review r : seeded) {
            s.ensureHashtags(r.comment);
            if (s.umeActivities.stream().noneMatch(a -> Objects.equals(a.reviewId, r.id))) s.earnForReview(r, false);
        }
        return s;
    }

    // ---- time ----
    public static String now() { return OffsetDateTime.now(JST).format(TIME); }
    public static long epoch(String time) {
        if (time == null || time.isEmpty()) return 0;
        return OffsetDateTime.parse(time, TIME).toEpochSecond();
    }
    public static boolean isToday(String time) {
        return time != null && OffsetDateTime.parse(time, TIME).atZoneSameInstant(JST).toLocalDate().equals(LocalDate.now(JST));
    }

    // ---- lookups (null when absent) ----
    static <T> T find(List<T> list, Predicate<T> p) { return list.stream().filter(p).findFirst().orElse(null); }
    public User user(long id) { return find(users, u -> u.id == id); }
    public User userByEmail(String email) { return find(users, u -> !u.deleted && email != null && email.equalsIgnoreCase(u.email)); }
    public Shop shop(long id) { return find(shops, s -> s.id == id); }
    public Menu menu(long id) { return find(menus, m -> m.id == id); }
    public Review review(long id) { return find(reviews, r -> r.id == id); }
    public Draft draft(long id) { return find(drafts, d -> d.id == id); }
    public Photo photo(long id) { return find(photos, p -> p.id == id); }
    public TagGroup tagGroup(long id) { return find(tagGroups, t -> t.id == id); }
    public Hashtag hashtag(long id) { return find(hashtags, h -> h.id == id); }
    public Hashtag hashtagByName(String name) { return find(hashtags, h -> h.name.equalsIgnoreCase(name)); }
    public Area area(Long id) { return id == null ? null : find(areas, a -> a.id == id); }
    public RailStation railStation(long id) { return find(railStations, r -> r.id == id); }
    public OrderMethod orderMethod(long id) { return find(orderMethods, o -> o.id == id); }
    public MenuList menuList(long id) { return find(menuLists, l -> l.id == id); }
    public UmeActivity umeActivity(long id) { return find(umeActivities, a -> a.id == id); }
    public Device deviceByAccessToken(String token) { return find(devices, d -> d.accessToken != null && d.accessToken.equals(token)); }
    public Device deviceByRefreshToken(String token) { return find(devices, d -> d.refreshToken != null && d.refreshToken.equals(token)); }

    // ---- derived lists ----
    public static <T> List<T> newestFirst(List<T> list, java.util.function.Function<T, String> time, java.util.function.ToLongFunction<T> id) {
        List<T> out = new ArrayList<>(list);
        out.sort(Comparator.<T>comparingLong(x -> epoch(time.apply(x))).thenComparingLong(id).reversed());
        return out;
    }
    public List<Review> reviewsNewestFirst(Predicate<Review> p) {
        return newestFirst(reviews.stream().filter(p).collect(Collectors.toList()), r -> r.createdAt, r -> r.id);
    }
    public List<Review> reviewsOfMenu(long menuId) { return reviewsNewestFirst(r -> r.menuId == menuId); }
    public List<Review> reviewsBy(long userId) { return reviewsNewestFirst(r -> r.userId == userId); }
    public List<Menu> menusOfShop(long shopId) { return menus.stream().filter(m -> m.shopId == shopId).collect(Collectors.toList()); }
    public List<Comment> commentsOf(long reviewId) {
        return comments.stream().filter(c -> c.reviewId == reviewId).sorted(Comparator.comparingLong(c -> c.id)).collect(Collectors.toList());
    }
    public List<Draft> draftsOf(long userId) { return newestFirst(drafts.stream().filter(d -> d.userId == userId).collect(Collectors.toList()), d -> d.createdAt, d -> d.id); }
    public Shop shopOf(Review r) { return shop(menu(r.menuId).shopId); }

    public boolean follows(long follower, long followee) { return find(follows, f -> f.follower == follower && f.followee == followee) != null; }
    public List<User> followersOf(long userId) {
        return newestFirst(follows.stream().filter(f -> f.followee == userId).collect(Collectors.toList()), f -> f.createdAt, f -> f.follower)
                .stream().map(f -> user(f.follower)).filter(u -> u != null && !u.deleted).collect(Collectors.toList());
    }
    public List<User> followingsOf(long userId) {
        return newestFirst(follows.stream().filter(f -> f.follower == userId).collect(Collectors.toList()), f -> f.createdAt, f -> f.followee)
                .stream().map(f -> user(f.followee)).filter(u -> u != null && !u.deleted).collect(Collectors.toList());
    }
    public boolean followsHashtag(long userId, long hashtagId) { return find(hashtagFollows, f -> f.userId == userId && f.hashtagId == hashtagId) != null; }
    public List<Hashtag> hashtagsFollowedBy(long userId) {
        return hashtagFollows.stream().filter(f -> f.userId == userId).map(f -> hashtag(f.hashtagId)).filter(Objects::nonNull).collect(Collectors.toList());
    }
    public long hashtagFollowerCount(long hashtagId) { return hashtagFollows.stream().filter(f -> f.hashtagId == hashtagId).count(); }
    public boolean clipped(long userId, long menuId) { return find(clips, c -> c.userId == userId && c.menuId == menuId) != null; }
    public long clipCount(long menuId) { return clips.stream().filter(c -> c.menuId == menuId).count(); }
    public List<Menu> clippedMenus(long userId) {
        return newestFirst(clips.stream().filter(c -> c.userId == userId).collect(Collectors.toList()), c -> c.createdAt, c -> c.menuId)
                .stream().map(c -> menu(c.menuId)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** The hashtag names a text holds, as "#name" words. */
    public static Set<String> hashtagNames(String text) {
        Set<String> names = new LinkedHashSet<>();
        if (text == null) return names;
        Matcher m = HASHTAG.matcher(text);
        while (m.find()) names.add(m.group(1));
        return names;
    }
    public static boolean hasHashtag(Review r, String name) {
        return hashtagNames(r.comment).stream().anyMatch(n -> n.equalsIgnoreCase(name));
    }
    public List<Review> reviewsWithHashtag(String name) { return reviewsNewestFirst(r -> hasHashtag(r, name)); }
    public void ensureHashtags(String text) {
        for (String name : hashtagNames(text)) {
            if (hashtagByName(name) == null) {
                Hashtag h = new Hashtag(); h.id = nextId(hashtags, x -> x.id); h.name = name; h.createdAt = now();
                hashtags.add(h);
            }
        }
    }

    // ---- changes ----
    public static <T> long nextId(List<T> list, java.util.function.ToLongFunction<T> id) {
        return list.stream().mapToLong(id).max().orElse(0) + 1;
    }

    public Photo addPhoto(byte[] bytes, String contentType, String filename) {
        Photo p = new Photo(); p.id = nextId(photos, x -> x.id); p.bytes = bytes; p.filename = filename;
        p.contentType = contentType == null || contentType.isEmpty() ? "application/octet-stream" : contentType;
        photos.add(p);
        return p;
    }

    public Device newDevice() {
        Device d = new Device(); d.id = nextId(devices, x -> x.id);
        issueTokens(d);
        devices.add(d);
        return d;
    }
    public void issueTokens(Device d) {
        d.accessToken = "at-" + d.id + "-" + UUID.randomUUID();
        d.refreshToken = "rt-" + d.id + "-" + UUID.randomUUID();
        d.expiry = OffsetDateTime.now(JST).toEpochSecond() + settings.tokenLifetimeSeconds;
    }
    /** Lets a test make every access token expire now, so the next call must refresh it. */
    public void expireAccessTokens() {
        long past = OffsetDateTime.now(JST).toEpochSecond() - 1;
        for (Device d : devices) d.expiry = past;
    }
    /** Moves a user's unconfirmed email to the email, as the confirmation link would. */
    public void confirmEmail(long userId) {
        User u = user(userId);
        if (u != null && u.unconfirmedEmail != null) { u.email = u.unconfirmedEmail; u.unconfirmedEmail = null; }
    }

    public User newUser(String usernamePrefix) {
        User u = new User(); u.id = nextId(users, x -> x.id); u.username = usernamePrefix + u.id;
        u.createdAt = u.updatedAt = now();
        users.add(u);
        return u;
    }

    public Notification notify(long userId, Long ownerId, String key, String message, Long reviewId) {
        if (ownerId != null && ownerId == userId) return null;
        Notification n = new Notification(); n.id = nextId(notifications, x -> x.id); n.userId = userId; n.ownerId = ownerId;
        n.key = key; n.message = message; n.reviewId = reviewId; n.createdAt = now();
        notifications.add(n);
        return n;
    }

    public long umeBalance(long userId) { return umeActivities.stream().filter(a -> a.userId == userId).mapToLong(UmeActivity::total).sum(); }
    public long umeToday(long userId) {
        return umeActivities.stream().filter(a -> a.userId == userId && isToday(a.createdAt)).mapToLong(UmeActivity::total).sum();
    }
    public long postsToday(long userId) { return reviews.stream().filter(r -> r.userId == userId && isToday(r.createdAt)).count(); }

    /** Points for a posted review, within the daily limits; recorded as a point activity. */
    public UmeActivity earnForReview(Review r, boolean limited) {
        List<UmePoint> details = new ArrayList<>();
        long room = limited ? Math.max(0, settings.dailyUmeLimit - umeToday(r.userId)) : Long.MAX_VALUE;
        boolean underPostLimit = !limited || postsToday(r.userId) <= settings.dailyPostLimit;
        if (underPostLimit) {
            long base = Math.min(settings.reviewPoints, room);
            details.add(point("post_review", "レビュー投稿", base));
            room -= base;
            boolean first = reviews.stream().noneMatch(o -> o.menuId == r.menuId && o.id != r.id && epoch(o.createdAt) <= epoch(r.createdAt));
            if (first) details.add(point("first_review", "はじめてのレビュー", Math.min(settings.firstReviewPoints, room)));
        } else {
            details.add(point("post_review", "レビュー投稿 (上限に達しました)", 0));
        }
        Menu m = menu(r.menuId);
        UmeActivity a = new UmeActivity(); a.id = nextId(umeActivities, x -> x.id); a.userId = r.userId; a.key = "post_review";
        a.menuId = r.menuId; a.reviewId = r.id; a.photoId = r.photoId; a.createdAt = r.createdAt;
        a.title = m.name == null ? "" : m.name; a.subtitle = shop(m.shopId).name; a.details = details;
        umeActivities.add(a);
        return a;
    }
    public UmeActivity earnForWorldIdLinkage(long userId) {
        UmeActivity a = new UmeActivity(); a.id = nextId(umeActivities, x -> x.id); a.userId = userId; a.key = "world_id_linkage";
        a.title = "World ID 連携"; a.subtitle = ""; a.createdAt = now();
        a.details.add(point("world_id_linkage", "World ID 連携", settings.worldIdLinkagePoints));
        umeActivities.add(a);
        return a;
    }
    static UmePoint point(String key, String title, long value) { UmePoint p = new UmePoint(); p.key = key; p.title = title; p.value = value; return p; }

    /** Distance in metres between two points. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A tiny PNG encoder for the seed's placeholder images (one colour, no AWT). */
    static final class Png {
        static byte[] solid(String hex, int w, int h) {
            int rgb = Integer.parseInt(hex.replace("#", ""), 16);
            byte[] raw = new byte[(w * 3 + 1) * h];
            for (int y = 0; y < h; y++) {
                int row = y * (w * 3 + 1);
                for (int x = 0; x < w; x++) {
                    // A lighter diagonal band, so a picture shows as one.
                    int c = ((x + y) / 12) % 4 == 0 ? lighten(rgb) : rgb;
                    raw[row + 1 + x * 3] = (byte) (c >> 16); raw[row + 2 + x * 3] = (byte) (c >> 8); raw[row + 3 + x * 3] = (byte) c;
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw); deflater.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        }
        private static int lighten(int rgb) {
            int r = (rgb >> 16) & 255, g = (rgb >> 8) & 255, b = rgb & 255;
            return ((r + 255) / 2 << 16) | ((g + 255) / 2 << 8) | (b + 255) / 2;
        }
        private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
            byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
            out.writeBytes(t); out.writeBytes(data);
            CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
            out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        }
    }

}
