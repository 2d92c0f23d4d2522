// Stand-in for the app's REST server, used for local runs and tests: not the real server.
// In-memory state, seeded from data.json. Callers hold the Store's monitor while they read or change it
// (StubServer runs every handler inside synchronized (store)); tests should do the same.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    public static final class Tenant {
        public String tag, name, logo, loginType = "Forms", loginAuthUrl, supportEmail, launchpadUrl;
        public String androidAppVersion = "1.0.0";   // newest app version in the store
        public boolean otpRegistration, teamBlurbView, shareabilityFilter, showArticleDate = true, deleted;
        public boolean androidForceUpdate, brandPageEngagement;
        public int passwordComplexityLevel = 5, passwordExpiryDays;
        public List<String> features = new ArrayList<>(), invited = new ArrayList<>();
        public JsonObject appKeys = new JsonObject();
        public JsonArray blurbIcons = new JsonArray(), moreIcons = new JsonArray();
    }

    public static final class User {
        public int userId;
        public Integer teamId;
        public String email, password, displayName, pictureUrl, teamName = "", createdDate, customAuthToken;
        public String timezoneId = "UTC", timezoneName = "(UTC) Coordinated Universal Time";
        public String passwordUpdatedDate;                 // ISO instant; null = never (no expiry)
        public int scheduleInterval = 60;
        public boolean digestMail, deleted, deletionRequested, digestRewarded;
        public double rewardPoints, userPoints, totalUserEmv;   // userPoints less rewardPoints: the points redeemed
        public String emvDisplayCurrency = "USD";
        public List<String> roles = new ArrayList<>();             // "admin": offered as an approver of suggested posts; "ADVOCATE_CREATE_AND_SHARE": shares own posts (app settings carry the roles)
        public List<ConnectedAccount> connectedAccounts = new ArrayList<>();
        public List<String> tenants = new ArrayList<>();          // tags of the tenants the user belongs to; empty = the main one
        public List<Integer> acceptedConsents = new ArrayList<>();
    }

    public static final class Team {
        public int teamId;
        public String title;
        public boolean isArchived;
    }

    public static final class Consent {
        public int userConsentId;
        public String name, title, content;
        public boolean isArchived;
    }

    public static final class Category {
        public int categoryId;
        public String name, imageUrl;
        public boolean isArchived;
    }

    /** A user's share of a blurb: posted (time set) or scheduled (scheduledTime set, posted false); the engagement it got. */
    public static final class Post {
        public int userId, likes, comments, retweets, favorites;
        public String provider, time, scheduledTime, comment, shortenedUrl;
        public boolean posted;
        public List<String> emails = new ArrayList<>();           // share by email: the addresses it went to
    }

    public static final class Like {
        public int userId;
        public String provider, time;
    }

    /** A post the user wrote himself and scheduled directly (not a company blurb). */
    public static final class DirectShare {
        public String id, title, description, url, imageUrl, comment, expectedTime, postedTime;
        public int userId;
        public boolean shareToTwitter, shareToLinkedIn;
    }

    /** A short link (…/s/{code}) given for a user's share of a blurb to a network. */
    public static final class ShortLink {
        public String code, provider;
        public int userId, blurbId;
    }

    public static final class Blurb {
        public int blurbId, categoryId, feedType = 1, contentType = 1, reads;
        public String title, description, url, imageUrl, videoUrl, youTubeVideoId, feedTypeString = "CompanyContent",
                contentTypeString = "TEXT", publishedDate, approvedDate, expiryDate;
        public boolean isPinned, isArchived;
        public JsonObject author;
        public List<String> shareTo = new ArrayList<>(), comments = new ArrayList<>();
        public List<Integer> teamIds = new ArrayList<>(), bookmarkedBy = new ArrayList<>(), readBy = new ArrayList<>();
        public List<Post> posts = new ArrayList<>();
        public List<Like> likes = new ArrayList<>();
    }

    /** A social network account the user connected (Twitter, LinkedIn, Facebook). */
    public static final class ConnectedAccount {
        public String provider, providerUserId, providerUserName, tokenCreatedOn;
        public long expiresOn;
    }

    /** A post the user suggested to the admins (company/blurbs/suggest or schedule, video upload): PENDING, APPROVED or REJECTED. */
    public static final class Suggestion {
        public int suggestedBlurbId, userId, approverId;
        public String title, description, url, imageUrl, videoUrl, comment, contentTypeString = "TEXT", statusString = "PENDING",
                rejectedComment, publishedDate;
    }

    /** A file sent to the server (profile picture, suggested image or video), served back at files/{id}. */
    public static final class Upload {
        public String id, name, type;
        public int userId;
        public long size;
        public transient byte[] data;
    }

    /** An entry of a user's points history; actionType as the app shows it (0 account connected, 1 daily digest, 3 share, 7 invitee registered). */
    public static final class Activity {
        public int id, userId, actionType;
        public double points;
        public String time, provider, title, comment, imageUrl, url, contentTypeString, toEmails, userBlurbId;
        public boolean isDirectShare;
    }

    /** A badge; criterion "shares" (posts made), "points" (user points) or "suggestions" (posts suggested) reaching requirement. */
    public static final class Badge {
        public int requirement;
        public String name, description, imageUrl, criterion;
        public boolean isArchived;
    }

    public static final class Reward {
        public int rewardId, points, numberOfReward;
        public String name, description, imageUrl, expiryDate;
        public boolean isArchived;
    }

    /** A user's redemption of a reward: pending (can be cancelled; its points come back), approved, rejected or cancelled. */
    public static final class Redemption {
        public int id, rewardId, userId, points;
        public String status = "pending", notes;
    }

    public static final class Poll {
        public int pollId;
        public String question, endDate;
        public boolean enableSummary, isArchived;
        public List<PollOption> options = new ArrayList<>();
    }

    public static final class PollOption {
        public int optionId;
        public String text;
        public List<Integer> votes = new ArrayList<>();           // the ids of the users who chose it
    }

    /** An address the user sends blurbs to by email. */
    public static final class Contact {
        public int userId;
        public String name, email;
        public boolean isUnSubscribed;
        public Long phoneNumber;
    }

    /** An invitation sent by a user (user/suggest): the invited email may then register. */
    public static final class Invite {
        public int userId;
        public String email;
        public boolean registered;
    }

    /** A device registered for push notifications. */
    public static final class Device {
        public int userId;
        public String deviceId, handle, platform;
    }

    public static final class Timezone {
        public String Id, DisplayName;
    }

    /** What the url preview knows of a page (besides the blurbs' own urls). */
    public static final class Preview {
        public String url, title, description, imageUrl;
    }

    /** A language the app can be shown in, and its labels (the app's texts by key). */
    public static final class Language {
        public String code, name;
        public JsonObject labels;
    }

    /** A sign-in to the stand-in Twitter or LinkedIn page: the code given to the app, then the token it is exchanged for. */
    public static final class SocialGrant {
        public String provider, clientId, redirectUri, challenge, userId, userName, code, token, refreshToken;
        public Instant expires;
    }

    public record Session(String token, int userId, Instant issued, Instant expires, String tenant) {}

    public record LaunchpadToken(String token, int userId, Instant expires) {}

    public static final class Otp {
        public String email, code;
        public Instant expires;
    }

    public record Reset(String email, String platform, String token, Instant at) {}

    public Tenant tenant;                                     // the main tenant
    public List<Tenant> tenants = new ArrayList<>();          // further tenants, served by this same server
    public List<User> users = new ArrayList<>();
    public List<Team> teams = new ArrayList<>();
    public List<Consent> consents = new ArrayList<>();
    public List<DirectShare> directShares = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Blurb> blurbs = new ArrayList<>();
    public List<Suggestion> suggestions = new ArrayList<>();
    public List<Activity> activities = new ArrayList<>();
    public List<Badge> badges = new ArrayList<>();
    public List<Reward> rewards = new ArrayList<>();
    public List<Redemption> redemptions = new ArrayList<>();
    public List<Poll> polls = new ArrayList<>();
    public List<Contact> contacts = new ArrayList<>();
    public List<Invite> invites = new ArrayList<>();
    public List<Timezone> timezones = new ArrayList<>();
    public List<Preview> previews = new ArrayList<>();
    public List<Language> languages = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Upload> uploads = new ArrayList<>();
    // Runtime state (transient: not read from the seed file).
    public final transient Map<String, Session> sessions = new HashMap<>();   // access token -> session
    public final transient Map<String, Otp> otps = new HashMap<>();           // lower-cased email -> last OTP sent
    public final transient List<Reset> resets = new ArrayList<>();            // password-reset requests
    public final transient Map<String, ShortLink> shortLinks = new HashMap<>(); // code -> link
    public final transient Map<String, LaunchpadToken> launchpadTokens = new HashMap<>();
    public final transient List<SocialGrant> socialGrants = new ArrayList<>();           // stand-in Twitter/LinkedIn sign-ins
    public final transient Map<String, String> storeLinks = new HashMap<>();            // rewards store token -> "<userId>"
    public transient long tokenSeconds = 1_209_600;                           // 14 days
    public transient long otpSeconds = 600;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Reads the seed file: -Dstub.data, else stubs/server/data.json or data.json under the working directory, else the classpath. */
    public static Store load() {
        String prop = System.getProperty("stub.data");
        if (prop != null) return load(Path.of(prop));
        for (String p : List.of("stubs/server/data.json", "data.json"))
            if (Files.isRegularFile(Path.of(p))) return load(Path.of(p));
        InputStream in = Store.class.getResourceAsStream("/data.json");
        if (in == null) throw new IllegalStateException("data.json not found; set -Dstub.data=<path>");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(r, Store.class).check();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static Store load(Path file) {
        try {
            return new Gson().fromJson(Files.readString(file), Store.class).check();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private Store check() {
        if (tenant == null) throw new IllegalStateException("data.json has no tenant");
        for (Tenant t : tenants) if (tenant(t.tag) != t) throw new IllegalStateException("data.json: duplicate tenant tag " + t.tag);
        for (User u : users) for (String tag : u.tenants) if (tenant(tag) == null) throw new IllegalStateException("data.json: user " + u.email + " names an unknown tenant " + tag);
        return this;
    }

    public User user(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    public boolean invited(String email) { return invited(tenant, email); }

    public boolean invited(Tenant t, String email) {
        return email != null && t.invited.stream().anyMatch(e -> e.equalsIgnoreCase(email.trim()));
    }

    /** The main tenant first, then the others. */
    public List<Tenant> allTenants() {
        List<Tenant> all = new ArrayList<>();
        all.add(tenant);
        all.addAll(tenants);
        return all;
    }

    public Tenant tenant(String tag) {
        for (Tenant t : allTenants()) if (tag != null && t.tag.equalsIgnoreCase(tag)) return t;
        return null;
    }

    public boolean member(User u, Tenant t) {
        return u.tenants.isEmpty() ? t == tenant : u.tenants.stream().anyMatch(x -> x.equalsIgnoreCase(t.tag));
    }

    public Category category(int id) {
        for (Category c : categories) if (c.categoryId == id && !c.isArchived) return c;
        return null;
    }

    public Session issue(User u, Tenant t) {
        Instant now = Instant.now();
        Session s = new Session(randomToken(), u.userId, now, now.plusSeconds(tokenSeconds), t.tag);
        sessions.put(s.token(), s);
        return s;
    }

    /** The live session for a token, or null (unknown, expired or its user gone). */
    public Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expires().isBefore(Instant.now()) || userById(s.userId()) == null) { sessions.remove(token); return null; }
        return s;
    }

    public User userById(int id) {
        for (User u : users) if (u.userId == id) return u;
        return null;
    }

    public static String randomToken() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }
}
