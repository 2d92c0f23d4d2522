// Stand-in for the app's REST server, used for local runs and tests: not the real server.
// Endpoint handlers: start/login sequence, session bootstrap, and the feed's first page.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.Store.Blurb;
import stubserver.Store.User;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import static stubserver.StubServer.*;

final class Handlers {
    private Handlers() { }

    static void register(StubServer s) {
        s.route("POST", "/FetchTenantListByEmail", false, Handlers::tenantLookup);
        s.route("GET", "/account/CustomAuth", false, Handlers::customAuth);
        s.route("POST", "/oauth/login", false, Handlers::login);
        s.route("POST", "/account/SendOtpWithCaptcha", false, Handlers::sendOtp);
        s.route("POST", "/account/validateOtp", false, Handlers::validateOtp);
        s.route("POST", "/account/register", false, Handlers::register);
        s.route("POST", "/account/forgotPasswordWithCaptcha", false, Handlers::forgotPassword);
        s.route("GET", "/tenant/appsettings", true, Handlers::appSettings);
        s.route("GET", "/user/profile", true, Handlers::profile);
        s.route("GET", "/user/settings", true, Handlers::settings);
        s.route("POST", "/oauth/logoff", true, Handlers::logoff);
        s.route("GET", "/company/categories", true, Handlers::categories);
        s.route("GET", "/company/blurbs", true, Handlers::blurbs);
        s.route("GET", "/company/{categoryId}/blurbs", true, Handlers::blurbs);
    }

    // ---- onboarding and login (no token) ----------------------------------------------------------------------

    /** Tenants the email belongs to (a registered user or a pending invite); domainname, if sent, must match the tenant tag. */
    static Reply tenantLookup(Req r) {
        String email = required(r.field("email"), "The email is required.");
        String domain = r.field("domainname");
        Store st = r.store();
        Store.Tenant t = st.tenant;
        User u = st.user(email);
        List<JsonObject> tenants = new ArrayList<>();
        if (!t.deleted && (blank(domain) || domain.equalsIgnoreCase(t.tag)) && ((u != null && !u.deleted) || st.invited(email)))
            tenants.add(obj("DomainName", r.server.domainName(), "TenantName", t.name, "Logo", t.logo, "LoginType", t.loginType,
                    "LoginAuthURL", t.loginAuthUrl, "IsRegistered", u != null, "EnableOTPRegistration", t.otpRegistration,
                    "PasswordComplexityLevel", t.passwordComplexityLevel));
        return new Reply(200, obj("Status", OK, "Message", tenants.isEmpty() ? "No tenant found for this email." : "Success",
                "Tenants", tenants));
    }

    static Reply customAuth(Req r) {
        String token = r.q("username");
        for (User u : r.store().users)
            if (!blank(token) && token.equals(u.customAuthToken) && !u.deleted) return loginReply(r.store(), u);
        return oauthError(r, "invalid_grant", "The custom authentication token is invalid.");
    }

    /** JSON body (Retrofit; key names vary) or form grant_type=password&username=&password= (Volley; values may be unencoded). */
    static Reply login(Req r) {
        Store st = r.store();
        User u;
        if (r.isForm()) {
            var f = r.form();
            if (!"password".equals(f.get("grant_type"))) return oauthError(r, "unsupported_grant_type", "The grant type is not supported.");
            u = check(st, f.get("username"), f.get("password"));
            if (u == null) u = check(st, r.rawForm().get("username"), r.rawForm().get("password"));
        } else {
            u = check(st, r.field("username", "userName", "email"), r.field("password"));
        }
        if (u == null) return oauthError(r, "invalid_grant", "The user name or password is incorrect.");
        if (u.deleted) return oauthError(r, "invalid_grant", "The user account has been deleted or suspended.");
        return loginReply(st, u);
    }

    static Reply sendOtp(Req r) {
        Store st = r.store();
        String email = required(r.field("email"), "The email is required.");
        required(r.field("ReCaptchaResponse"), "The captcha could not be verified.");
        User u = st.user(email);
        boolean invited = st.invited(email);
        if (u == null && invited) {
            Store.Otp o = new Store.Otp();
            o.email = email.trim().toLowerCase(Locale.ROOT);
            o.code = Store.randomDigits(6);
            o.expires = Instant.now().plusSeconds(st.otpSeconds);
            st.otps.put(o.email, o);
            r.server.log("OTP for " + o.email + ": " + o.code);
        }
        return new Reply(200, obj("email", email, "userExists", u != null || invited, "isregistered", u != null));
    }

    static Reply validateOtp(Req r) {
        String email = required(r.field("email"), "The email is required.");
        Store.Otp o = liveOtp(r.store(), email, r.field("otp"));
        if (o != null) o.validated = true;
        return new Reply(200, obj("email", email, "otpValidity", o != null));
    }

    /** Completes an invite: needs the OTP sent to the email when the tenant has OTP registration on. */
    static Reply register(Req r) {
        Store st = r.store();
        String email = required(r.field("email"), "The email is required.");
        String password = required(r.field("password"), "The password is required.");
        String name = required(r.field("fullName"), "The full name is required.");
        if (st.user(email) != null) throw fail(400, "The user is already registered.");
        if (!st.invited(email)) throw fail(400, "The email is not registered with us.");
        if (st.tenant.otpRegistration && liveOtp(st, email, r.field("otp")) == null)
            throw fail(400, "The verification code is invalid or has expired.");
        if (password.length() < 6) throw fail(400, "The password must have at least 6 characters.");
        User u = new User();
        u.userId = st.users.stream().mapToInt(x -> x.userId).max().orElse(100) + 1;
        u.email = email.trim().toLowerCase(Locale.ROOT);
        u.password = password;
        u.displayName = name.trim();
        u.createdDate = iso(Instant.now());
        u.passwordUpdatedDate = u.createdDate;
        st.users.add(u);
        st.tenant.invited.removeIf(e -> e.equalsIgnoreCase(u.email));
        st.otps.remove(u.email);
        return new Reply(200, obj("email", u.email, "userName", u.email, "fullName", u.displayName, "isregistered", true));
    }

    static Reply forgotPassword(Req r) {
        Store st = r.store();
        String email = required(r.field("email"), "The email is required.");
        required(r.field("ReCaptchaResponse"), "The captcha could not be verified.");
        User u = st.user(email);
        if (u == null || u.deleted) throw fail(400, "The email is not registered with us.");
        st.resets.add(new Store.Reset(u.email, r.field("Platform"), Store.randomToken(), Instant.now()));
        return ok(r, "message", "Password reset instructions have been sent to your registered email ID.");
    }

    // ---- session (bearer token) -------------------------------------------------------------------------------

    static Reply appSettings(Req r) {
        Store.Tenant t = r.store().tenant;
        User u = r.user;
        if (t.deleted) return new Reply(200, obj("status", DOMAIN_DELETED, "message", "The domain has been deleted.", "apiEndpoint", r.path));
        if (u.deleted) return new Reply(200, obj("status", USER_DELETED, "message", "The user has been deleted or suspended.", "apiEndpoint", r.path));
        boolean expired = t.passwordExpiryDays > 0 && u.passwordUpdatedDate != null
                && date(u.passwordUpdatedDate).plus(t.passwordExpiryDays, ChronoUnit.DAYS).isBefore(Instant.now());
        return ok(r,
                "appConfigurations", obj("isTeamBlurbViewEnabled", t.teamBlurbView, "contentCoCreationEnabled", t.features.contains("contentCoCreation"),
                        "isBrandPageEngagementEnabled", false),
                "appKeys", t.appKeys,
                "featureToggles", toggles(t),
                "passwordConfiguration", obj("showPasswordUpdate", expired, "isPasswordExpired", expired, "hasNoUserPasswordComplexitySet", false,
                        "isPasswordExpiryEnabled", t.passwordExpiryDays > 0, "passwordExpiryDays", t.passwordExpiryDays,
                        "passwordComplexityLevel", t.passwordComplexityLevel),
                "shareabilityFilterEnabled", t.shareabilityFilter,
                "sharingMobileControls", obj("blurbIcons", t.blurbIcons, "moreIcons", t.moreIcons),
                "supportEmail", t.supportEmail,
                "isAdvocateInviteEnabled", t.features.contains("advocateInvite"));
    }

    static Reply profile(Req r) {
        Store st = r.store();
        User u = r.user;
        int fb = 0, li = 0, tw = 0;
        for (Blurb b : st.blurbs)
            for (Store.Post p : b.posts)
                if (p.userId == u.userId && p.posted)
                    switch (p.provider.toLowerCase(Locale.ROOT)) { case "facebook" -> fb++; case "linkedin" -> li++; case "twitter" -> tw++; default -> { } }
        long rank = 1 + st.users.stream().filter(x -> x.userPoints > u.userPoints).count();
        return ok(r, "user", obj("userId", u.userId, "email", u.email, "displayName", u.displayName,
                "firstName", u.displayName == null ? null : u.displayName.split(" ")[0], "pictureUrl", u.pictureUrl,
                "company", st.tenant.name, "teamName", u.teamName, "createdDate", u.createdDate,
                "rewardPoints", u.rewardPoints, "userPoints", u.userPoints, "rank", String.valueOf(rank), "earnedBadgeCount", 0,
                "totalShares", fb + li + tw, "shares", obj("facebook", fb, "linkedIn", li, "twitter", tw, "total", fb + li + tw),
                "totalEngagement", 0, "engagements", obj("total", 0), "totalUserEmv", 0, "emvDisplayCurrency", "USD",
                "timezone", obj("Id", u.timezoneId, "DisplayName", u.timezoneName), "timezoneId", u.timezoneId,
                "scheduleInterval", u.scheduleInterval, "digestMailEnabled", u.digestMail, "connectedAccounts", List.of()));
    }

    static Reply settings(Req r) {
        Store.Tenant t = r.store().tenant;
        User u = r.user;
        return ok(r, "settings", obj("digestMailEnabled", u.digestMail,
                "timezone", obj("Id", u.timezoneId, "DisplayName", u.timezoneName), "timezoneId", u.timezoneId,
                "scheduleInterval", u.scheduleInterval, "connectedAccounts", List.of(), "featureToggles", toggles(t),
                "showUserConsent", false, "userConsents", List.of(), "isXoxoDayTeamRewardEnabled", t.features.contains("xoxoday"),
                "profileInfo", obj("userId", u.userId, "email", u.email, "displayName", u.displayName, "teamId", u.teamId,
                        "teamName", u.teamName, "isAccountDeletionRequested", false)));
    }

    static Reply logoff(Req r) {
        r.store().sessions.remove(r.token);
        return ok(r, "message", "Logged off.");
    }

    // ---- feed -------------------------------------------------------------------------------------------------

    static Reply categories(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Category c : r.store().categories)
            if (!c.isArchived) list.add(obj("categoryId", c.categoryId, "name", c.name, "imageUrl", c.imageUrl, "isArchived", false));
        return ok(r, "categories", list);
    }

    /**
     * Newest first by approvedDate (orderBy=1) or publishedDate (otherwise). sinceDate is a cursor on that date:
     * isPrevious=true (default) gives older items, false newer ones. count = page size (default 20, max 100);
     * the reply's count is the number of items returned. viewmode 1 = shareable only, 2 = not shareable, else all.
     */
    static Reply blurbs(Req r) {
        Store st = r.store();
        User u = r.user;
        Integer category = null;
        if (!r.vars.isEmpty()) {
            category = intOr(r.vars.get(0), -1);
            if (st.category(category) == null) throw fail(404, "The category does not exist.");
        }
        int count = Math.min(100, Math.max(1, intParam(r, "count", 20)));
        int orderBy = intParam(r, "orderBy", 1), viewMode = intParam(r, "viewmode", 0);
        Integer teamId = r.q("teamId") == null ? null : intParam(r, "teamId", 0);
        boolean bookmarked = "true".equalsIgnoreCase(r.q("bookMarked")), older = !"false".equalsIgnoreCase(r.q("isPrevious"));
        String search = blank(r.q("search")) ? null : r.q("search").trim().toLowerCase(Locale.ROOT);
        Instant since = blank(r.q("sinceDate")) ? null : date(r.q("sinceDate"));
        Function<Blurb, Instant> key = b -> date(orderBy == 1 ? b.approvedDate : b.publishedDate);
        Instant now = Instant.now();

        List<Blurb> page = new ArrayList<>();
        for (Blurb b : st.blurbs) {
            boolean shareable = !b.shareTo.isEmpty();
            if (b.isArchived || st.category(b.categoryId) == null || (b.expiryDate != null && date(b.expiryDate).isBefore(now))) continue;
            if (!b.teamIds.isEmpty() && !b.teamIds.contains(u.teamId)) continue;
            if ((category != null && b.categoryId != category) || (teamId != null && !b.teamIds.contains(teamId))) continue;
            if ((bookmarked && !b.bookmarkedBy.contains(u.userId)) || (viewMode == 1 && !shareable) || (viewMode == 2 && shareable)) continue;
            if (search != null && !(b.title + "\n" + b.description).toLowerCase(Locale.ROOT).contains(search)) continue;
            if (since != null && (older ? !key.apply(b).isBefore(since) : !key.apply(b).isAfter(since))) continue;
            page.add(b);
        }
        page.sort(Comparator.comparing(key).thenComparing(b -> b.blurbId).reversed());
        if (!older && since != null && page.size() > count) page = page.subList(page.size() - count, page.size()); // nearest newer ones
        if (page.size() > count) page = page.subList(0, count);

        List<JsonObject> out = new ArrayList<>();
        for (Blurb b : page) out.add(blurbJson(st, b, u));
        JsonObject paging = page.isEmpty() ? null : obj(
                "next", obj("sinceDate", iso(key.apply(page.get(page.size() - 1))), "sinceId", userBlurbId(u, page.get(page.size() - 1))),
                "previous", obj("sinceDate", iso(key.apply(page.get(0))), "sinceId", userBlurbId(u, page.get(0))));
        return ok(r, "showArticleDate", st.tenant.showArticleDate, "count", out.size(), "paging", paging, "blurbs", out);
    }

    /** A blurb as the given user sees it (own bookmark and social posts; userBlurbId unique per user and blurb). */
    static JsonObject blurbJson(Store st, Blurb b, User u) {
        String id = userBlurbId(u, b);
        List<JsonObject> posts = new ArrayList<>();
        int shares = 0;
        for (Store.Post p : b.posts) {
            if (p.posted) shares++;
            if (p.userId == u.userId)
                posts.add(obj("provider", p.provider, "posted", p.posted, "time", p.time, "scheduledTime", p.scheduledTime));
        }
        Store.Category c = st.category(b.categoryId);
        return obj("_id", id, "userBlurbId", id, "blurbId", b.blurbId, "categoryId", b.categoryId, "categoryName", c == null ? null : c.name,
                "title", b.title, "description", b.description, "url", b.url, "imageUrl", b.imageUrl, "videoUrl", b.videoUrl,
                "youTubeVideoId", b.youTubeVideoId, "feedType", b.feedType, "feedTypeString", b.feedTypeString,
                "contentType", b.contentType, "contentTypeString", b.contentTypeString, "author", b.author,
                "publishedDate", b.publishedDate, "approvedDate", b.approvedDate, "expiryDate", b.expiryDate, "isPinned", b.isPinned,
                "isShareable", !b.shareTo.isEmpty(), "isShareableToFacebook", shareTo(b, "Facebook"),
                "isShareableToLinkedIn", shareTo(b, "LinkedIn"), "isShareableToTwitter", shareTo(b, "Twitter"),
                "isShareableToEmail", shareTo(b, "Email"), "bookMarked", b.bookmarkedBy.contains(u.userId),
                "comment", b.comments.isEmpty() ? null : b.comments.get(0), "blurbComments", b.comments,
                "socialMeadiaPost", posts, "insights", obj("totalShares", shares, "totalReads", b.reads));
    }

    static String userBlurbId(User u, Blurb b) { return u.userId + "-" + b.blurbId; }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static Reply loginReply(Store st, User u) {
        Store.Session s = st.issue(u);
        return new Reply(200, obj("access_token", s.token(), "token_type", "bearer", "expires_in", st.tokenSeconds,
                "userName", u.email, "userId", String.valueOf(u.userId),
                ".issued", HTTP_DATE.format(s.issued()), ".expires", HTTP_DATE.format(s.expires())));
    }

    /** HTTP 400 as an OAuth server answers, plus message/apiEndpoint/status that the app's error parsing reads. */
    static Reply oauthError(Req r, String error, String description) {
        return new Reply(400, obj("error", error, "error_description", description, "message", description,
                "status", FAILED, "apiEndpoint", r.path));
    }

    static User check(Store st, String email, String password) {
        User u = st.user(email);
        return u != null && u.password != null && u.password.equals(password) ? u : null;
    }

    static Store.Otp liveOtp(Store st, String email, String code) {
        Store.Otp o = st.otps.get(email.trim().toLowerCase(Locale.ROOT));
        return o != null && code != null && o.code.equals(code.trim()) && o.expires.isAfter(Instant.now()) ? o : null;
    }

    static JsonObject toggles(Store.Tenant t) {
        JsonObject o = new JsonObject();
        for (String f : List.of("launchpad", "leaderboard", "reward", "poll", "xoxoday")) o.addProperty(f, t.features.contains(f));
        return o;
    }

    static boolean shareTo(Blurb b, String provider) { return b.shareTo.stream().anyMatch(p -> p.equalsIgnoreCase(provider)); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static String required(String s, String message) {
        if (blank(s)) throw fail(400, message);
        return s;
    }

    static int intOr(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    static int intParam(Req r, String name, int dflt) {
        String v = r.q(name);
        if (blank(v)) return dflt;
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw fail(400, "The parameter " + name + " must be a number."); }
    }

    /** ISO-8601 instant ("...Z", with or without millis) or a local date-time read as UTC. */
    static Instant date(String s) {
        try { return Instant.parse(s.trim()); } catch (DateTimeParseException e) {
            try { return LocalDateTime.parse(s.trim()).toInstant(ZoneOffset.UTC); } catch (DateTimeParseException e2) {
                throw fail(400, "Not a valid date: " + s);
            }
        }
    }

    static String iso(Instant i) { return ISO.format(i); }
}
