// Stand-in for the app's REST server, used for local runs and tests: not the real server.
// Endpoint handlers: start/login sequence (several tenants, a sign-on page), session bootstrap, the feed, sharing and scheduling.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.Store.Blurb;
import stubserver.Store.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
        s.route("GET", "/tenant/supportedlanguages", false, Handlers::languages);
        s.route("GET", "/tenant/language/{code}", false, Handlers::languageLabels);
        s.route("GET", "/tenant/appsettings", true, Handlers::appSettings);
        s.route("GET", "/user/profile", true, Handlers::profile);
        s.route("GET", "/user/settings", true, Handlers::settings);
        s.route("POST", "/oauth/logoff", true, Handlers::logoff);
        s.route("GET", "/company/categories", true, Handlers::categories);
        s.route("GET", "/company/blurbs", true, Handlers::blurbs);
        s.route("GET", "/company/{categoryId}/blurbs", true, Handlers::blurbs);
        // several tenants: the SAML tenant's sign-on page (a stand-in for its identity provider)
        s.route("GET", "/sso/login", false, Handlers::ssoPage);
        s.route("POST", "/sso/login", false, Handlers::ssoSubmit);
        // feed
        s.route("GET", "/company/pinnedBlurbs", true, Handlers::pinnedBlurbs);
        s.route("POST", "/company/blurbs/bookmark", true, Handlers::bookmark);
        s.route("POST", "/blurb/renderblurbs", true, Handlers::renderBlurbs);
        s.route("GET", "/user/teamblurbview", true, Handlers::teamBlurbView);
        s.route("GET", "/user/launchpad/token", true, Handlers::launchpadToken);
        s.route("GET", "/tenant/MobileAppVersion", true, Handlers::mobileAppVersion);
        s.route("POST", "/user/UpdateUserConsent", true, Handlers::updateUserConsent);
        s.route("GET", "/socialmedia/schedule/count", true, Handlers::scheduleCount);
        // sharing
        s.route("POST", "/socialmedia/{provider}/shorten", true, Handlers::shorten);
        s.route("GET", "/s/{code}", false, Handlers::shortLink);
        s.route("GET", "/blurbs/render/{blurbId}", true, Handlers::renderImage);
        s.route("GET", "/icons/{colour}", false, Handlers::icon);
        s.route("POST", "/socialmedia/{provider}/post", true, Handlers::postNow);
        s.route("POST", "/socialmedia/externalpost", true, Handlers::externalPost);
        s.route("POST", "/blurb/ReadUserInfo", true, Handlers::readUsers);
        s.route("POST", "/blurb/SharedUserInfo", true, Handlers::sharedUsers);
        s.route("POST", "/socialmedia/{provider}/like", true, Handlers::brandPageLike);
        // scheduling
        s.route("GET", "/socialmedia/schedule", true, Handlers::schedules);
        s.route("POST", "/socialmedia/{provider}/schedule", true, Handlers::schedule);
        s.route("POST", "/socialmedia/{provider}/unschedule", true, Handlers::unschedule);
        s.route("POST", "/socialmedia/{provider}/savepostdata", true, Handlers::savePostData);
        s.route("GET", "/company/blurbs/poststatus", true, Handlers::postStatus);
        s.route("POST", "/company/blurbs/share", true, Handlers::directShareNow);
        s.route("POST", "/company/blurbs/reschedule", true, Handlers::directReschedule);
        s.route("POST", "/company/blurbs/unschedule", true, Handlers::directUnschedule);
        // suggesting, the profile area, settings, notifications (company/blurbs/schedule is there too)
        MoreHandlers.register(s);
    }

    // ---- onboarding and login (no token) ----------------------------------------------------------------------

    /**
     * Every tenant the email belongs to (a registered member or a pending invite) whose tag matches domainname, if sent:
     * the tag itself or, for the app's further tenants, the tag followed by "-" (domainname "demo" lists "demo" and
     * "demo-..."). Each has a DomainName of its own that reaches this server (StubServer.domainName). A SAML tenant's LoginAuthURL,
     * when data.json gives none, is this server's stand-in sign-on page.
     */
    static Reply tenantLookup(Req r) {
        String email = required(r.field("email"), "The email is required.");
        String domain = r.field("domainname");
        Store st = r.store();
        User u = st.user(email);
        List<JsonObject> tenants = new ArrayList<>();
        for (Store.Tenant t : st.allTenants()) {
            boolean tagMatches = blank(domain) || t.tag.equalsIgnoreCase(domain.trim())
                    || t.tag.toLowerCase(Locale.ROOT).startsWith(domain.trim().toLowerCase(Locale.ROOT) + "-");
            boolean member = u != null && !u.deleted && st.member(u, t);
            if (t.deleted || !tagMatches || !(member || (u == null && st.invited(t, email)))) continue;
            String authUrl = t.loginAuthUrl;
            if (authUrl == null && sso(t)) authUrl = r.server.baseUrl() + "sso/login?tenant=" + enc(t.tag);
            tenants.add(obj("DomainName", r.server.domainName(t), "TenantName", t.name, "Logo", t.logo, "LoginType", t.loginType,
                    "LoginAuthURL", authUrl, "IsRegistered", member, "EnableOTPRegistration", t.otpRegistration,
                    "PasswordComplexityLevel", t.passwordComplexityLevel));
        }
        return new Reply(200, obj("Status", OK, "Message", tenants.isEmpty() ? "No tenant found for this email." : "Success",
                "Tenants", tenants));
    }

    static Reply customAuth(Req r) {
        String token = r.q("username");
        for (User u : r.store().users)
            if (!blank(token) && token.equals(u.customAuthToken) && !u.deleted) return loginReply(r.store(), u, memberTenant(r.store(), u));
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
        } else {
            u = check(st, r.field("username", "userName", "email"), r.field("password"));
        }
        if (u == null) return oauthError(r, "invalid_grant", "The user name or password is incorrect.");
        if (u.deleted) return oauthError(r, "invalid_grant", "The user account has been deleted or suspended.");
        // the tenant whose DomainName the app called, else (this server's own name) the one a password opens
        Store.Tenant t = !r.tenant.deleted && st.member(u, r.tenant) && !sso(r.tenant) ? r.tenant : passwordTenant(st, u);
        if (t == null) return oauthError(r, "invalid_grant", "This account signs in through its organisation's single sign-on page.");
        return loginReply(st, u, t);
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
            // No mail goes out: the six-digit code reaches the tester only through the server log,
            // and validateOtp and register then check it against st.otps.
            r.server.log("OTP for " + o.email + ": " + o.code);
        }
        return new Reply(200, obj("email", email, "userExists", u != null || invited, "isregistered", u != null));
    }

    static Reply validateOtp(Req r) {
        String email = required(r.field("email"), "The email is required.");
        Store.Otp o = liveOtp(r.store(), email, r.field("otp"));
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
        MoreHandlers.inviteRegistered(st, u);
        return new Reply(200, obj("email", u.email, "userName", u.email, "isregistered", true));
    }

    static Reply forgotPassword(Req r) {
        Store st = r.store();
        String email = required(r.field("email"), "The email is required.");
        // As in sendOtp, the captcha response is only checked for presence, not verified with the
        // reCAPTCHA service.
        required(r.field("ReCaptchaResponse"), "The captcha could not be verified.");
        User u = st.user(email);
        if (u == null || u.deleted) throw fail(400, "The email is not registered with us.");
        // The code is what the email would carry, and what the app's password-expiry dialog sends as the old password.
        Store.Reset reset = new Store.Reset(u.email, r.field("Platform"), Store.randomDigits(8), Instant.now());
        st.resets.add(reset);
        // The reset code is written to the server log instead of being mailed.
        r.server.log("Password reset for " + u.email + ": code " + reset.token());
        return ok(r, "message", "Password reset instructions have been sent to your registered email ID.");
    }

    // ---- session (bearer token) -------------------------------------------------------------------------------

    static Reply appSettings(Req r) {
        Store st = r.store();
        Store.Tenant t = r.tenant;
        User u = r.user;
        if (t.deleted) return new Reply(200, obj("status", DOMAIN_DELETED, "message", "The domain has been deleted.", "apiEndpoint", r.path));
        if (u.deleted) return new Reply(200, obj("status", USER_DELETED, "message", "The user has been deleted or suspended.", "apiEndpoint", r.path));
        boolean expired = t.passwordExpiryDays > 0 && u.passwordUpdatedDate != null
                && date(u.passwordUpdatedDate).plus(t.passwordExpiryDays, ChronoUnit.DAYS).isBefore(Instant.now());
        return ok(r,
                "appConfigurations", obj("isTeamBlurbViewEnabled", t.teamBlurbView, "contentCoCreationEnabled", t.features.contains("contentCoCreation"),
                        "sendContentToAdmin", st.users.stream().anyMatch(x -> MoreHandlers.isAdmin(st, x, t)),
                        "isBrandPageEngagementEnabled", t.brandPageEngagement),
                "appKeys", appKeys(r, t), "redirectionConfig", redirectionConfig(r),
                "featureToggles", toggles(t),
                "passwordConfiguration", obj("showPasswordUpdate", expired, "isPasswordExpired", expired, "hasNoUserPasswordComplexitySet", false,
                        "passwordComplexityLevel", t.passwordComplexityLevel),
                "shareabilityFilterEnabled", t.shareabilityFilter,
                "sharingMobileControls", obj("blurbIcons", icons(r, t.blurbIcons), "moreIcons", icons(r, t.moreIcons)),
                "supportEmail", t.supportEmail,
                "isAdvocateInviteEnabled", t.features.contains("advocateInvite"), "roles", u.roles);
    }

    /** Share icons with their iconUrlMobile (relative to this server in the seed, e.g. icons/1da1f2) made absolute. */
    static JsonArray icons(Req r, JsonArray icons) {
        JsonArray out = icons.deepCopy();
        for (var e : out)
            if (e.getAsJsonObject().has("iconUrlMobile"))
                e.getAsJsonObject().addProperty("iconUrlMobile", URI.create(r.server.baseUrl()).resolve(e.getAsJsonObject().get("iconUrlMobile").getAsString()).toString());
        return out;
    }

    static Reply profile(Req r) {
        Store st = r.store();
        User u = r.user;
        JsonObject shares = MoreHandlers.profileShares(st, u), engagements = MoreHandlers.engagements(st, u, null, null);
        return ok(r, "user", obj("userId", u.userId, "email", u.email, "displayName", u.displayName,
                "pictureUrl", u.pictureUrl,
                "company", r.tenant.name, "teamName", u.teamName, "createdDate", u.createdDate,
                "rewardPoints", u.rewardPoints, "userPoints", u.userPoints, "rank", String.valueOf(MoreHandlers.rank(st, u, r.tenant)),
                "earnedBadgeCount", MoreHandlers.earned(st, u).size(),
                "totalShares", shares.get("total").getAsInt(), "shares", shares,
                "totalEngagement", engagements.get("total").getAsInt(), "engagements", engagements, "totalUserEmv", u.totalUserEmv, "emvDisplayCurrency", u.emvDisplayCurrency,
                "timezone", obj("Id", u.timezoneId, "DisplayName", u.timezoneName), "timezoneId", u.timezoneId,
                "scheduleInterval", u.scheduleInterval, "digestMailEnabled", u.digestMail, "connectedAccounts", MoreHandlers.accounts(u)));
    }

    static Reply settings(Req r) {
        Store.Tenant t = r.tenant;
        User u = r.user;
        List<JsonObject> consents = new ArrayList<>();
        for (Store.Consent c : r.store().consents)
            if (!c.isArchived && !u.acceptedConsents.contains(c.userConsentId))
                consents.add(obj("name", c.name, "title", c.title, "content", c.content, "isArchived", false));
        return ok(r, "settings", obj("digestMailEnabled", u.digestMail,
                "timezone", obj("Id", u.timezoneId, "DisplayName", u.timezoneName), "timezoneId", u.timezoneId,
                "scheduleInterval", u.scheduleInterval, "connectedAccounts", MoreHandlers.accounts(u), "featureToggles", toggles(t),
                "isAccountDeletionRequested", u.deletionRequested,
                "showUserConsent", !consents.isEmpty(), "userConsents", consents, "isXoxoDayTeamRewardEnabled", t.features.contains("xoxoday"),
                "profileInfo", obj("userId", u.userId, "email", u.email, "displayName", u.displayName, "teamId", u.teamId,
                        "teamName", u.teamName, "pictureUrl", u.pictureUrl,
                        "isAccountDeletionRequested", u.deletionRequested)));
    }

    /** Optional JSON {deviceId, platform}: that device stops getting notifications; the token ends. */
    static Reply logoff(Req r) {
        MoreHandlers.unregister(r);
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

        List<Blurb> page = new ArrayList<>();
        for (Blurb b : st.blurbs) {
            boolean shareable = !b.shareTo.isEmpty();
            // A team picked in the feed's team view shows that team's blurbs in place of the user's own.
            if (!visible(st, b, teamId != null && r.tenant.teamBlurbView ? teamId : u.teamId)) continue;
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
        return ok(r, "showArticleDate", r.tenant.showArticleDate, "count", out.size(), "blurbs", out);
    }

    /** A blurb as the given user sees it (own bookmark and social posts; userBlurbId unique per user and blurb). */
    static JsonObject blurbJson(Store st, Blurb b, User u) {
        String id = userBlurbId(u, b);
        List<JsonObject> posts = new ArrayList<>();
        int shares = 0;
        for (Store.Post p : b.posts) {
            if (p.posted) shares++;
            if (p.userId == u.userId)
                // The app reads a pending post's time as when it is scheduled for.
                posts.add(obj("provider", p.provider, "posted", p.posted, "time", p.posted ? p.time : p.scheduledTime, "scheduledTime", p.scheduledTime));
        }
        Store.Category c = st.category(b.categoryId);
        Store.Like like = b.likes.stream().filter(l -> l.userId == u.userId).findFirst().orElse(null);
        return obj("_id", id, "userBlurbId", id, "blurbId", b.blurbId, "categoryId", b.categoryId, "categoryName", c == null ? null : c.name,
                "title", b.title, "description", b.description, "url", b.url, "imageUrl", b.imageUrl, "videoUrl", b.videoUrl,
                "youTubeVideoId", b.youTubeVideoId, "feedType", b.feedType, "feedTypeString", b.feedTypeString,
                "contentType", b.contentType, "contentTypeString", b.contentTypeString, "author", b.author,
                "publishedDate", b.publishedDate, "approvedDate", b.approvedDate, "expiryDate", b.expiryDate, "isPinned", b.isPinned,
                "isShareable", !b.shareTo.isEmpty(), "isShareableToFacebook", shareTo(b, "Facebook"),
                "isShareableToLinkedIn", shareTo(b, "LinkedIn"), "isShareableToTwitter", shareTo(b, "Twitter"),
                "isShareableToEmail", shareTo(b, "Email"), "bookMarked", b.bookmarkedBy.contains(u.userId),
                "comment", b.comments.isEmpty() ? null : b.comments.get(0), "blurbComments", b.comments,
                "socialMeadiaPost", posts, "insights", obj("totalShares", shares, "totalReads", b.reads),
                "brandPageEngagementData", like == null ? null : obj("isLiked", true, "provider", like.provider, "time", like.time));
    }

    static String userBlurbId(User u, Blurb b) { return u.userId + "-" + b.blurbId; }

    /** Whether the user may see the blurb now: live (not archived or expired), in a live category, and for his team if it names teams. */
    static boolean visible(Store st, Blurb b, User u) {
        return visible(st, b, u.teamId);
    }

    /** The same for a member of the given team. */
    static boolean visible(Store st, Blurb b, Integer teamId) {
        if (b.isArchived || st.category(b.categoryId) == null || (b.expiryDate != null && date(b.expiryDate).isBefore(Instant.now()))) return false;
        return b.teamIds.isEmpty() || b.teamIds.contains(teamId);
    }

    // ---- single sign-on stand-in (the SAML tenant's identity provider) ---------------------------------------

    /** GET sso/login?tenant=<tag>: a plain sign-in form for a SAML/AD tenant. */
    static Reply ssoPage(Req r) {
        // This form takes the place of the tenant's SAML or AD identity provider. It checks the
        // same stored password that oauth/login uses, then hands the session to the app through
        // the sso/complete redirect built in ssoSubmit.
        return Reply.page(200, ssoForm(ssoTenant(r), null, ""));
    }

    /** POST sso/login?tenant=<tag> (form email, password): a member of the tenant is sent on to sso/complete with the login as query parameters. */
    static Reply ssoSubmit(Req r) {
        Store st = r.store();
        Store.Tenant t = ssoTenant(r);
        var f = r.form();
        String email = f.getOrDefault("email", "");
        User u = check(st, email, f.get("password"));
        if (u == null || u.deleted || !st.member(u, t)) return Reply.page(200, ssoForm(t, "The email or password is incorrect.", email));
        Store.Session s = st.issue(u, t);
        return Reply.redirect(r.server.baseUrl() + "sso/complete?access_token=" + enc(s.token()) + "&token_type=bearer&expires_in="
                + st.tokenSeconds + "&userName=" + enc(u.email) + "&userId=" + u.userId);
    }

    static Store.Tenant ssoTenant(Req r) {
        Store.Tenant t = r.store().tenant(r.q("tenant"));
        if (t == null || t.deleted || !sso(t)) throw fail(404, "No single sign-on tenant " + r.q("tenant") + ".");
        return t;
    }

    static String ssoForm(Store.Tenant t, String error, String email) {
        return html("Sign in to " + t.name, (error == null ? "" : "<p style=\"color:#b00\">" + esc(error) + "</p>")
                + "<form method=\"post\" action=\"" + PREFIX + "/sso/login?tenant=" + enc(t.tag) + "\">"
                + "<p><label>Email <input type=\"email\" name=\"email\" value=\"" + esc(email) + "\" required></label></p>"
                + "<p><label>Password <input type=\"password\" name=\"password\" required></label></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form>");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- feed: pinned, bookmarks, single blurbs, teams, launchpad, app version, consents ----------------------------

    static Reply pinnedBlurbs(Req r) {
        Store st = r.store();
        List<Blurb> pinned = new ArrayList<>();
        for (Blurb b : st.blurbs) if (b.isPinned && visible(st, b, r.user)) pinned.add(b);
        pinned.sort(Comparator.comparing((Blurb b) -> date(b.approvedDate)).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Blurb b : pinned) out.add(blurbJson(st, b, r.user));
        return ok(r, "blurbs", out);
    }

    /** JSON {userblurbid, bookmarked}: kept per user; the feed's bookMarked and the bookmark list follow it. */
    static Reply bookmark(Req r) {
        Blurb b = ownBlurb(r, r.field("userblurbid"));
        boolean on = Boolean.parseBoolean(required(r.field("bookmarked"), "bookmarked is required."));
        b.bookmarkedBy.remove(Integer.valueOf(r.user.userId));
        if (on) b.bookmarkedBy.add(r.user.userId);
        String msg = on ? "The blurb has been bookmarked." : "The bookmark has been removed.";
        return ok(r, "message", msg, "content", msg, "blurb", blurbJson(r.store(), b, r.user));
    }

    /**
     * JSON {blurbIds:[int], teamId:int} (teamId 0 = no team filter), or {url} for the blurbs known by that url.
     * Answers the blurbs the user may see, in the order asked; each one returned counts as read by the user.
     */
    static Reply renderBlurbs(Req r) {
        Store st = r.store();
        JsonObject body = r.json();
        int teamId = body.has("teamId") && body.get("teamId").isJsonPrimitive() ? intOr(body.get("teamId").getAsString(), 0) : 0;
        List<Blurb> found = new ArrayList<>();
        boolean byIds = body.has("blurbIds") && body.get("blurbIds").isJsonArray();
        if (byIds) {
            for (var e : body.getAsJsonArray("blurbIds")) {
                Blurb b = e.isJsonPrimitive() ? blurb(st, intOr(e.getAsString(), -1)) : null;
                if (b != null && !found.contains(b)) found.add(b);
            }
        } else if (!blank(r.field("url"))) {
            for (Blurb b : st.blurbs) if (sameUrl(b.url, r.field("url"))) found.add(b);
        } else throw fail(400, "blurbIds or url is required.");
        List<JsonObject> out = new ArrayList<>();
        for (Blurb b : found) {
            if (!visible(st, b, r.user) || (teamId != 0 && !b.teamIds.isEmpty() && !b.teamIds.contains(teamId))) continue;
            if (!b.readBy.contains(r.user.userId)) { b.readBy.add(r.user.userId); b.reads++; }
            out.add(blurbJson(st, b, r.user));
        }
        if (out.isEmpty() && !byIds) throw fail(404, "The blurb does not exist.");
        return ok(r, "showArticleDate", r.tenant.showArticleDate, "count", out.size(), "blurbs", out);
    }

    /** The teams whose blurbs the user can filter the feed by. */
    static Reply teamBlurbView(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Team t : r.store().teams)
            if (!t.isArchived && !Integer.valueOf(t.teamId).equals(r.user.teamId)) out.add(obj("teamId", t.teamId, "title", t.title, "userId", r.user.userId, "isArchived", false));
        return ok(r, "userTeamBlurbView", out);
    }

    /** A short-lived single-use token for the tenant's launchpad page (feature "launchpad"). */
    static Reply launchpadToken(Req r) {
        Store st = r.store();
        if (!r.tenant.features.contains("launchpad") || blank(r.tenant.launchpadUrl)) throw fail(403, "Launchpad is not enabled for this organisation.");
        st.launchpadTokens.values().removeIf(t -> t.userId() == r.user.userId || t.expires().isBefore(Instant.now()));
        Store.LaunchpadToken t = new Store.LaunchpadToken(Store.randomToken(), r.user.userId, Instant.now().plusSeconds(300));
        st.launchpadTokens.put(t.token(), t);
        return ok(r, "token", t.token(), "enterpriseUrl", r.tenant.launchpadUrl);
    }

    static Reply mobileAppVersion(Req r) {
        Store.Tenant t = r.tenant;
        return ok(r, "appVersion", obj("android", obj("appVersion", t.androidAppVersion, "isUpdate", t.androidForceUpdate)));
    }

    /** Empty body: the user accepts every consent in force; user/settings stops showing them. */
    static Reply updateUserConsent(Req r) {
        for (Store.Consent c : r.store().consents)
            if (!c.isArchived && !r.user.acceptedConsents.contains(c.userConsentId)) r.user.acceptedConsents.add(c.userConsentId);
        return ok(r, "message", "Your consent has been recorded.");
    }

    // ---- sharing ----------------------------------------------------------------------------------------------

    /**
     * Volley {BlurbId, Provider, Url, UserBlurbId} or Retrofit {blurbid, url, userblurbid}: a short link on this
     * server (one per user, blurb and provider) for the blurb's url.
     */
    static Reply shorten(Req r) {
        Store st = r.store();
        Blurb b = ownBlurb(r, r.field("UserBlurbId"));
        String blurbId = r.field("BlurbId"), url = r.field("Url");
        if (!blank(blurbId) && intOr(blurbId, -1) != b.blurbId) throw fail(400, "BlurbId does not match UserBlurbId.");
        if (!blank(url) && !sameUrl(url, b.url)) throw fail(400, "The url is not the blurb's url.");
        String provider = (blank(r.field("Provider")) ? r.vars.get(0) : r.field("Provider")).toLowerCase(Locale.ROOT);
        Store.ShortLink link = null;
        for (Store.ShortLink l : st.shortLinks.values())
            if (l.userId == r.user.userId && l.blurbId == b.blurbId && l.provider.equals(provider)) link = l;
        if (link == null) {
            link = new Store.ShortLink();
            do link.code = Store.randomToken().substring(0, 8); while (st.shortLinks.containsKey(link.code));
            link.userId = r.user.userId;
            link.blurbId = b.blurbId;
            link.provider = provider;
            st.shortLinks.put(link.code, link);
        }
        return ok(r, "shortenUrl", shortUrl(r, link));
    }

    /** GET s/{code} (no token): redirects to the url of the link's blurb. */
    static Reply shortLink(Req r) {
        Store.ShortLink l = r.store().shortLinks.get(r.vars.get(0));
        Blurb b = l == null ? null : blurb(r.store(), l.blurbId);
        if (b == null) throw fail(404, "This link does not exist.");
        return Reply.redirect(b.url);
    }

    /** GET blurbs/render/{blurbId}: the blurb's square PNG card (one solid card), the image the app hands to Instagram. */
    static Reply renderImage(Req r) throws IOException {
        Store st = r.store();
        Blurb b = blurb(st, intOr(r.vars.get(0), -1));
        if (b == null || !visible(st, b, r.user)) throw fail(404, "The blurb does not exist.");
        // Every visible blurb gets the same plain white 1080-pixel square PNG, and nothing of the
        // blurb's title or image is drawn on it.
        return solid(1080, Color.WHITE, false);
    }

    /** GET icons/{rrggbb} (no token): a share icon's placeholder, a solid disc of that colour. */
    static Reply icon(Req r) throws IOException {
        if (!r.vars.get(0).matches("[0-9a-fA-F]{6}")) throw fail(404, "No such icon.");
        // The path itself is the colour: icons/1da1f2 parses to 0x1DA1F2 and gives a 96-pixel disc
        // of that colour on a transparent ground, not a real network logo.
        return solid(96, new Color(Integer.parseInt(r.vars.get(0), 16)), true);
    }

    /** A PNG of one solid shape of that colour: a square of that size, or a disc on a clear ground. */
    static Reply solid(int size, Color colour, boolean disc) throws IOException {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(colour);
        if (disc) g.fillOval(0, 0, size, size); else g.fillRect(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.file(png.toByteArray(), "image/png");
    }

    /**
     * Post now: {UserBlurbId, Title, Description, Comment} to Twitter/LinkedIn/Facebook (also "share now" of a scheduled
     * post, which it replaces); provider gmail = share by email {UserBlurbId, ToEmailList, Comment, Description, EmailSubject}.
     * 409 if the user has already posted the blurb to that network.
     */
    static Reply postNow(Req r) {
        String provider = provider(r.vars.get(0));
        Blurb b = ownBlurb(r, r.field("UserBlurbId"));
        if (provider.equals("Email")) return emailShare(r, b);
        Store.Post p = networkPost(r, b, provider);
        // Nothing is sent to the network here. The post is only marked as made and stored on the
        // blurb, where blurbJson and the share counts read it.
        p.posted = true;
        p.time = iso(Instant.now());
        p.scheduledTime = null;
        if (!blank(r.field("Comment"))) p.comment = r.field("Comment");
        MoreHandlers.shared(r.store(), r.user, b, p);
        return ok(r, "message", "The blurb has been posted to " + provider + ".", "blurb", blurbJson(r.store(), b, r.user),
                "post", postJson(r, b, p), "time", p.time);
    }

    /** After the Facebook share dialog: {UserBlurbId} records the post. */
    static Reply savePostData(Req r) { return postNow(r); }

    static Reply emailShare(Req r, Blurb b) {
        if (!shareTo(b, "Email")) throw fail(400, "This blurb cannot be shared by email.");
        List<String> good = new ArrayList<>(), bad = new ArrayList<>();
        for (String e : required(r.field("ToEmailList"), "ToEmailList is required.").split("[,;]")) {
            if (e.isBlank()) continue;
            (e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? good : bad).add(e.trim());
        }
        if (good.isEmpty()) throw fail(400, "No valid email address was given.");
        Store.Post p = new Store.Post();
        p.userId = r.user.userId;
        p.provider = "Email";
        p.posted = true;
        p.time = iso(Instant.now());
        p.comment = r.field("Comment");
        // No mail is sent: the valid addresses are only kept on the post and passed to
        // MoreHandlers.addContacts, and the invalid ones come back in errorEmailList.
        p.emails.addAll(good);
        b.posts.add(p);
        MoreHandlers.shared(r.store(), r.user, b, p);
        MoreHandlers.addContacts(r.store(), r.user, good);
        JsonObject post = postJson(r, b, p);
        post.add("errorEmailList", tree(bad));
        return ok(r, "message", "The blurb has been sent to " + good.size() + " address(es).", "blurb", blurbJson(r.store(), b, r.user), "post", post);
    }

    /** A share through another app: Volley {UserBlurbId, Title, Description, Comment, Provider, ShortenedUrl} or the same keys in lower case. */
    static Reply externalPost(Req r) {
        Store st = r.store();
        Blurb b = ownBlurb(r, r.field("UserBlurbId"));
        String provider = required(r.field("Provider"), "Provider is required.").trim();
        String shortUrl = r.field("ShortenedUrl");
        if (!blank(shortUrl)) {
            String prefix = r.server.baseUrl() + "s/";
            Store.ShortLink l = shortUrl.startsWith(prefix) ? st.shortLinks.get(shortUrl.substring(prefix.length())) : null;
            if (shortUrl.startsWith(prefix) && (l == null || l.blurbId != b.blurbId || l.userId != r.user.userId))
                throw fail(400, "The shortened url is not a link to this blurb.");
        }
        Store.Post p = new Store.Post();
        p.userId = r.user.userId;
        p.provider = provider;
        p.posted = true;
        p.time = iso(Instant.now());
        p.comment = r.field("Comment");
        p.shortenedUrl = shortUrl;
        b.posts.add(p);
        MoreHandlers.shared(st, r.user, b, p);
        return ok(r, "message", "The share has been recorded.", "blurb", blurbJson(st, b, r.user), "post", postJson(r, b, p));
    }

    /** POST blurb/ReadUserInfo?blurbId=: the users who opened the blurb. */
    static Reply readUsers(Req r) {
        Store st = r.store();
        Blurb b = queryBlurb(r);
        List<JsonObject> out = new ArrayList<>();
        for (int id : b.readBy) {
            User x = st.userById(id);
            if (x != null && !x.deleted) out.add(userRow(st, x, List.of()));
        }
        out.forEach(o -> o.addProperty("totalCount", out.size()));
        return ok(r, "users", out);
    }

    /** POST blurb/SharedUserInfo?blurbId=: the users who posted the blurb, with the networks they posted it to. */
    static Reply sharedUsers(Req r) {
        Store st = r.store();
        Blurb b = queryBlurb(r);
        Map<Integer, List<String>> providers = new LinkedHashMap<>();
        for (Store.Post p : b.posts)
            if (p.posted) {
                List<String> l = providers.computeIfAbsent(p.userId, k -> new ArrayList<>());
                if (!l.contains(p.provider)) l.add(p.provider);
            }
        List<JsonObject> out = new ArrayList<>();
        providers.forEach((id, l) -> {
            User x = st.userById(id);
            if (x != null && !x.deleted) out.add(userRow(st, x, l));
        });
        out.forEach(o -> o.addProperty("totalCount", out.size()));
        return ok(r, "users", out);
    }

    /** {userblurbid, isliked}: the user likes (or stops liking) the brand page post on that network. */
    static Reply brandPageLike(Req r) {
        if (!r.tenant.brandPageEngagement) throw fail(400, "Brand page engagement is not enabled for this organisation.");
        String provider = provider(r.vars.get(0));
        Blurb b = ownBlurb(r, r.field("userblurbid"));
        boolean liked = Boolean.parseBoolean(required(r.field("isliked"), "isliked is required."));
        b.likes.removeIf(l -> l.userId == r.user.userId);
        if (liked) {
            Store.Like l = new Store.Like();
            l.userId = r.user.userId;
            l.provider = provider;
            l.time = iso(Instant.now());
            b.likes.add(l);
        }
        return ok(r, "message", liked ? "Liked." : "Like removed.", "blurb", blurbJson(r.store(), b, r.user));
    }

    // ---- scheduling ---------------------------------------------------------------------------------------------

    /** The user's pending scheduled posts (one row per blurb and network) and direct shares, soonest first. */
    static Reply schedules(Req r) {
        Store st = r.store();
        List<JsonObject> rows = new ArrayList<>();
        for (Blurb b : st.blurbs)
            if (visible(st, b, r.user))
                for (Store.Post p : b.posts)
                    if (p.userId == r.user.userId && !p.posted && p.scheduledTime != null) rows.add(scheduleRow(st, b, r.user, p));
        for (Store.DirectShare d : st.directShares)
            if (d.userId == r.user.userId && d.postedTime == null) rows.add(directRow(d));
        rows.sort(Comparator.comparing(o -> date(o.get("expectedTime").getAsString())));
        return ok(r, "schedules", rows);
    }

    static Reply scheduleCount(Req r) {
        Store st = r.store();
        int n = 0;
        for (Blurb b : st.blurbs)
            if (visible(st, b, r.user))
                for (Store.Post p : b.posts) if (p.userId == r.user.userId && !p.posted && p.scheduledTime != null) n++;
        for (Store.DirectShare d : st.directShares) if (d.userId == r.user.userId && d.postedTime == null) n++;
        return ok(r, "count", n);
    }

    /**
     * {UserBlurbId, Title, Description, Comment, ExpectedTime}: schedules (or reschedules) the blurb to the network.
     * ExpectedTime is a UTC instant, or "" or absent for the user's next slot (schedule interval after his last one).
     */
    static Reply schedule(Req r) {
        Store st = r.store();
        String provider = provider(r.vars.get(0));
        Blurb b = ownBlurb(r, r.field("UserBlurbId"));
        Store.Post p = networkPost(r, b, provider);
        String when = r.field("ExpectedTime");
        Instant at = blank(when) ? nextSlot(st, r.user) : date(when);
        if (!at.isAfter(Instant.now())) throw fail(400, "The scheduled time must be in the future.");
        p.scheduledTime = iso(at);
        if (!blank(r.field("Comment"))) p.comment = r.field("Comment");
        return ok(r, "message", "The blurb has been scheduled to " + provider + ".", "blurb", blurbJson(st, b, r.user),
                "schedule", scheduleRow(st, b, r.user, p));
    }

    /** {UserBlurbId}: cancels the pending scheduled post to the network. */
    static Reply unschedule(Req r) {
        String provider = provider(r.vars.get(0));
        Blurb b = ownBlurb(r, r.field("UserBlurbId"));
        Store.Post p = userPost(b, r.user, provider);
        if (p == null || p.posted || p.scheduledTime == null) throw fail(404, "There is no scheduled post to " + provider + " for this blurb.");
        b.posts.remove(p);
        return ok(r, "message", "The post to " + provider + " has been unscheduled.", "blurb", blurbJson(r.store(), b, r.user));
    }

    /** GET company/blurbs/poststatus?ids=<userBlurbId>[,...]: those blurbs as the user sees them now. */
    static Reply postStatus(Req r) {
        Store st = r.store();
        List<JsonObject> out = new ArrayList<>();
        for (String id : required(r.q("ids"), "ids is required.").split(",")) {
            Blurb b = userBlurb(st, r.user, id.trim());
            if (b != null) out.add(blurbJson(st, b, r.user));
        }
        return ok(r, "showArticleDate", r.tenant.showArticleDate, "count", out.size(), "blurbs", out);
    }

    /** Form ScheduleId: posts a pending direct share now. */
    static Reply directShareNow(Req r) {
        Store.DirectShare d = directShare(r, r.field("ScheduleId"));
        if (d.postedTime != null) throw fail(409, "This post has already been shared.");
        d.postedTime = iso(Instant.now());
        MoreHandlers.directShared(r.store(), d);
        return ok(r, "message", "Your post has been shared.");
    }

    /** Form UserBlurbId: cancels a pending direct share. */
    static Reply directUnschedule(Req r) {
        Store.DirectShare d = directShare(r, r.field("UserBlurbId"));
        if (d.postedTime != null) throw fail(409, "This post has already been shared.");
        r.store().directShares.remove(d);
        return ok(r, "message", "Your post has been unscheduled.");
    }

    /**
     * Form ScheduleId, ExpectedTime: moves a pending direct share, or (the schedule list sends a blurb row's
     * userBlurbId here too) every pending scheduled post of that user blurb. Answers the moved row.
     */
    static Reply directReschedule(Req r) {
        Store st = r.store();
        String id = required(r.field("ScheduleId"), "ScheduleId is required.");
        Instant at = date(required(r.field("ExpectedTime"), "ExpectedTime is required."));
        if (!at.isAfter(Instant.now())) throw fail(400, "The scheduled time must be in the future.");
        Blurb b = userBlurb(st, r.user, id);
        if (b != null) {
            JsonObject row = null;
            for (Store.Post p : b.posts)
                if (p.userId == r.user.userId && !p.posted && p.scheduledTime != null) {
                    p.scheduledTime = iso(at);
                    if (row == null) row = scheduleRow(st, b, r.user, p);
                }
            if (row == null) throw fail(404, "There is no scheduled post for this blurb.");
            return ok(r, "message", "The post has been rescheduled.", "schedule", row);
        }
        Store.DirectShare d = directShare(r, id);
        if (d.postedTime != null) throw fail(409, "This post has already been shared.");
        d.expectedTime = iso(at);
        return ok(r, "message", "The post has been rescheduled.", "schedule", directRow(d));
    }

    /** Scheduled posts and direct shares whose time has come are posted (run before every request). */
    static void publishDue(Store st) {
        Instant now = Instant.now();
        for (Blurb b : st.blurbs)
            for (Store.Post p : b.posts)
                if (!p.posted && p.scheduledTime != null && !date(p.scheduledTime).isAfter(now)) {
                    // A due post is only marked as posted, with its scheduled time as its post
                    // time. No request goes to the network. The same holds for direct shares
                    // below.
                    p.posted = true;
                    p.time = p.scheduledTime;
                    p.scheduledTime = null;
                    MoreHandlers.shared(st, st.userById(p.userId), b, p);
                }
        for (Store.DirectShare d : st.directShares)
            if (d.postedTime == null && !date(d.expectedTime).isAfter(now)) {
                d.postedTime = d.expectedTime;
                MoreHandlers.directShared(st, d);
            }
    }

    // ---- sharing and scheduling helpers -------------------------------------------------------------------------

    static Blurb blurb(Store st, int id) {
        for (Blurb b : st.blurbs) if (b.blurbId == id) return b;
        return null;
    }

    /** The blurb behind one of the user's userBlurbIds ("<userId>-<blurbId>") if he may see it, else null. */
    static Blurb userBlurb(Store st, User u, String userBlurbId) {
        int dash = userBlurbId == null ? -1 : userBlurbId.indexOf('-');
        if (dash <= 0 || intOr(userBlurbId.substring(0, dash), -1) != u.userId) return null;
        Blurb b = blurb(st, intOr(userBlurbId.substring(dash + 1), -1));
        return b != null && visible(st, b, u) ? b : null;
    }

    static Blurb ownBlurb(Req r, String userBlurbId) {
        Blurb b = userBlurb(r.store(), r.user, required(userBlurbId, "UserBlurbId is required."));
        if (b == null) throw fail(404, "The blurb does not exist or has been removed.");
        return b;
    }

    static Blurb queryBlurb(Req r) {
        Blurb b = blurb(r.store(), intParam(r, "blurbId", -1));
        if (b == null || !visible(r.store(), b, r.user)) throw fail(404, "The blurb does not exist or has been removed.");
        return b;
    }

    static Store.DirectShare directShare(Req r, String id) {
        required(id, "The schedule id is required.");
        for (Store.DirectShare d : r.store().directShares) if (d.userId == r.user.userId && d.id.equals(id.trim())) return d;
        throw fail(404, "The scheduled post does not exist.");
    }

    /** Twitter, LinkedIn, Facebook and Email (gmail) by their canonical names; other providers as sent. */
    static String provider(String p) {
        return switch (p.toLowerCase(Locale.ROOT)) {
            case "twitter" -> "Twitter";
            case "linkedin" -> "LinkedIn";
            case "facebook" -> "Facebook";
            case "gmail", "email" -> "Email";
            default -> p;
        };
    }

    static Store.Post userPost(Blurb b, User u, String provider) {
        for (Store.Post p : b.posts) if (p.userId == u.userId && p.provider.equalsIgnoreCase(provider)) return p;
        return null;
    }

    /** The user's post of the blurb to a network (created if none), which must not be posted yet (409). */
    static Store.Post networkPost(Req r, Blurb b, String provider) {
        if (!List.of("Twitter", "LinkedIn", "Facebook").contains(provider)) throw fail(400, "Posting to " + provider + " is not supported.");
        if (!shareTo(b, provider)) throw fail(400, "This blurb cannot be shared to " + provider + ".");
        Store.Post p = userPost(b, r.user, provider);
        if (p != null && p.posted) throw fail(409, "This blurb has already been posted to " + provider + ".");
        if (p == null) {
            p = new Store.Post();
            p.userId = r.user.userId;
            p.provider = provider;
            b.posts.add(p);
        }
        return p;
    }

    static Instant nextSlot(Store st, User u) {
        Instant last = Instant.now();
        for (Blurb b : st.blurbs)
            for (Store.Post p : b.posts)
                if (p.userId == u.userId && !p.posted && p.scheduledTime != null && date(p.scheduledTime).isAfter(last)) last = date(p.scheduledTime);
        for (Store.DirectShare d : st.directShares)
            if (d.userId == u.userId && d.postedTime == null && date(d.expectedTime).isAfter(last)) last = date(d.expectedTime);
        return last.plus(Math.max(1, u.scheduleInterval), ChronoUnit.MINUTES);
    }

    static JsonObject postJson(Req r, Blurb b, Store.Post p) {
        Store.Category c = r.store().category(b.categoryId);
        String id = userBlurbId(r.user, b);
        return obj("_id", id + "-" + p.provider, "userBlurbId", id, "blurbId", b.blurbId, "categoryId", b.categoryId,
                "categoryName", c == null ? null : c.name, "title", b.title, "description", b.description, "url", b.url,
                "imageUrl", b.imageUrl, "comment", p.comment, "contentType", b.contentType, "contentTypeString", b.contentTypeString,
                "provider", p.provider, "time", p.time, "isArchived", false);
    }

    static JsonObject scheduleRow(Store st, Blurb b, User u, Store.Post p) {
        Store.Category c = st.category(b.categoryId);
        return obj("userBlurbId", userBlurbId(u, b), "blurbId", b.blurbId, "categoryId", b.categoryId, "categoryName", c == null ? null : c.name,
                "title", b.title, "description", b.description, "url", b.url, "imageUrl", b.imageUrl, "comment", p.comment,
                "contentType", b.contentType, "contentTypeString", b.contentTypeString, "feedType", b.feedType,
                "feedTypeString", b.feedTypeString, "youTubeVideoId", b.youTubeVideoId, "provider", p.provider,
                "expectedTime", p.scheduledTime, "isDirectShare", false, "isArchived", false,
                "shareToTwitter", p.provider.equals("Twitter"), "shareToLinkedIn", p.provider.equals("LinkedIn"));
    }

    static JsonObject directRow(Store.DirectShare d) {
        return obj("userBlurbId", d.id, "title", d.title, "description", d.description, "url", d.url, "imageUrl", d.imageUrl,
                "comment", d.comment, "contentTypeString", blank(d.imageUrl) ? "TEXT" : "IMAGE", "provider", d.shareToTwitter ? "Twitter" : "LinkedIn",
                "expectedTime", d.expectedTime, "isDirectShare", true, "isArchived", false,
                "shareToTwitter", d.shareToTwitter, "shareToLinkedIn", d.shareToLinkedIn);
    }

    static JsonObject userRow(Store st, User x, List<String> providers) {
        long rank = 1 + st.users.stream().filter(y -> y.userPoints > x.userPoints).count();
        return obj("userId", x.userId, "displayName", x.displayName, "pictureUrl", x.pictureUrl, "teamName", x.teamName,
                "rank", (int) rank, "providers", providers);
    }

    static String shortUrl(Req r, Store.ShortLink l) { return r.server.baseUrl() + "s/" + l.code; }

    /** Same page: scheme and host case, a trailing slash and a fragment do not count. */
    static boolean sameUrl(String a, String b) {
        if (a == null || b == null) return false;
        return norm(a).equals(norm(b));
    }

    private static String norm(String u) {
        String s = u.trim();
        int hash = s.indexOf('#');
        if (hash >= 0) s = s.substring(0, hash);
        if (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        int slash = s.indexOf('/', s.indexOf("//") + 2);
        return slash < 0 ? s.toLowerCase(Locale.ROOT) : s.substring(0, slash).toLowerCase(Locale.ROOT) + s.substring(slash);
    }

    // ---- helpers ----------------------------------------------------------------------------------------------

    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    static Reply loginReply(Store st, User u, Store.Tenant t) {
        Store.Session s = st.issue(u, t);
        return new Reply(200, loginJson(st, u, s));
    }

    /** The languages offered, a plain array of code and name. */
    static Reply languages(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Language l : r.store().languages) out.add(obj("code", l.code, "name", l.name));
        return Reply.file(GSON.toJson(out).getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A language's labels, the plain object of texts by key. */
    static Reply languageLabels(Req r) {
        for (Store.Language l : r.store().languages) if (l.code.equalsIgnoreCase(r.vars.get(0))) return new Reply(200, l.labels);
        throw fail(404, "The language is not supported.");
    }

    static JsonObject loginJson(Store st, User u, Store.Session s) {
        return obj("access_token", s.token(), "token_type", "bearer", "expires_in", st.tokenSeconds,
                "userName", u.email, "userId", String.valueOf(u.userId),
                ".issued", HTTP_DATE.format(s.issued()), ".expires", HTTP_DATE.format(s.expires()));
    }

    /** The tenant a password login opens: the main tenant if the user is in it, else his first Forms tenant; null if only SSO. */
    static Store.Tenant passwordTenant(Store st, User u) {
        for (Store.Tenant t : st.allTenants()) if (!t.deleted && st.member(u, t) && !sso(t)) return t;
        return null;
    }

    /** The user's first tenant of any login type (custom authentication is not tied to one). */
    static Store.Tenant memberTenant(Store st, User u) {
        for (Store.Tenant t : st.allTenants()) if (st.member(u, t)) return t;
        return st.tenant;
    }

    static boolean sso(Store.Tenant t) { return "saml".equalsIgnoreCase(t.loginType) || "ad".equalsIgnoreCase(t.loginType); }

    static String enc(String s) { return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8); }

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

    /** The tenant's app keys; LinkedIn's sign-in, token and profile endpoints default to this server's stand-in pages. */
    static JsonObject appKeys(Req r, Store.Tenant t) {
        JsonObject k = t.appKeys.deepCopy();
        if (k.has("linkedInAppKey")) {
            // When the seed names no LinkedIn endpoints, the app is pointed at this server's own
            // linkedin/ paths, not at LinkedIn.
            if (!k.has("linkedInCodeEndPoint")) k.addProperty("linkedInCodeEndPoint", r.server.baseUrl() + "linkedin/oauth/v2/authorization");
            if (!k.has("linkedInAccessTokenEndPoint")) k.addProperty("linkedInAccessTokenEndPoint", r.server.baseUrl() + "linkedin/oauth/v2/accessToken");
            if (!k.has("linkedInProfileEndPoint")) k.addProperty("linkedInProfileEndPoint", r.server.baseUrl() + "linkedin/v2/me");
        }
        return k;
    }

    /** Where LinkedIn's sign-in comes back to (the app's web view stops there) and the state it must carry. */
    static JsonObject redirectionConfig(Req r) {
        // The state is "st-" plus the hex hash of the tenant's tag, so it is the same fixed value
        // on every call for a tenant, not a fresh random one.
        String state = "st-" + Integer.toHexString(r.tenant.tag.hashCode());
        return obj("linkedIn", obj("provider", "LinkedIn", "redirectUrl", "https://" + r.server.domainName() + "/Account/ExternalLoginCallback", "state", state));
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

    /** ISO-8601 instant ("...Z", with or without millis) or a local date-time ('T' or ' ' between) read as UTC. */
    static Instant date(String s) {
        try { return Instant.parse(s.trim()); } catch (DateTimeParseException e) {
            try { return LocalDateTime.parse(s.trim().replace(' ', 'T')).toInstant(ZoneOffset.UTC); } catch (DateTimeParseException e2) {
                throw fail(400, "Not a valid date: " + s);
            }
        }
    }

    static String iso(Instant i) { return ISO.format(i); }
}
