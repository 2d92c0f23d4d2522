// Stand-in for the app's REST server, used for local runs and tests: not the real server.
// Endpoint handlers, second part: suggesting posts, the profile area (points, badges, rewards, polls, contacts, invites),
// settings and social accounts (with plain stand-ins of the LinkedIn and Twitter sign-in pages), push notification devices.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;
import stubserver.Store.Blurb;
import stubserver.Store.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.Handlers.*;
import static stubserver.StubServer.*;

final class MoreHandlers {
    private MoreHandlers() { }

    static final int SHARE_POINTS = 5, CONNECT_POINTS = 10, DIGEST_POINTS = 2, INVITE_POINTS = 20;
    static final List<Integer> INTERVALS = List.of(15, 30, 60, 120, 180, 240, 300, 360, 480, 600, 720, 1440);   // the app's choices
    static final long MAX_UPLOAD = 100L * 1024 * 1024;

    static void register(StubServer s) {
        // suggesting
        s.route("GET", "/blurbs/preview", true, MoreHandlers::urlPreview);
        s.route("GET", "/user/roles/admins", true, MoreHandlers::admins);
        s.route("POST", "/company/blurbs/suggest", true, MoreHandlers::suggestPost);
        s.route("POST", "/company/blurbs/schedule", true, MoreHandlers::schedulePost);
        s.route("POST", "/blurb/video/upload", true, MoreHandlers::videoUpload);
        s.route("GET", "/files/{id}", false, MoreHandlers::file);
        s.route("GET", "/company/myblurbs", true, MoreHandlers::myBlurbs);
        s.route("POST", "/company/myblurbs/update", true, MoreHandlers::updateMyBlurb);
        s.route("POST", "/company/myblurbs/delete", true, MoreHandlers::deleteMyBlurb);
        // profile area
        s.route("POST", "/user/profile/fullname", true, MoreHandlers::fullName);
        s.route("POST", "/user/profile/image", true, MoreHandlers::profileImage);
        s.route("GET", "/user/points/history", true, MoreHandlers::pointsHistory);
        s.route("GET", "/leaderboard/advocates", true, MoreHandlers::leaderboard);
        s.route("GET", "/user/badges", true, MoreHandlers::availableBadges);
        s.route("GET", "/user/badges/earned", true, MoreHandlers::earnedBadges);
        s.route("GET", "/user/badges/earned/userId", true, MoreHandlers::earnedBadges);
        s.route("GET", "/user/rewards", true, MoreHandlers::rewards);
        s.route("POST", "/user/reward/{rewardId}/redeem", true, MoreHandlers::redeem);
        s.route("POST", "/user/reward/{redemptionId}/cancel", true, MoreHandlers::cancelRedemption);
        s.route("GET", "/user/redemption", true, MoreHandlers::redemptions);
        s.route("GET", "/reward/GetXoxoStoreUrl", true, MoreHandlers::storeUrl);
        s.route("GET", "/reward/store", false, MoreHandlers::storePage);
        s.route("GET", "/socialmedia/refinedanalytics", true, MoreHandlers::analytics);
        s.route("GET", "/user/contacts", true, MoreHandlers::contacts);
        s.route("GET", "/user/getcontacts", true, MoreHandlers::contacts);
        s.route("POST", "/user/suggest", true, MoreHandlers::invite);
        s.route("GET", "/polls/livePolls", true, MoreHandlers::livePolls);
        s.route("POST", "/polls/userPoll/{optionId}", true, MoreHandlers::vote);
        // settings
        s.route("POST", "/user/settings/timezone", true, MoreHandlers::timezone);
        s.route("POST", "/user/settings/{minutes}/scheduleinterval", true, MoreHandlers::scheduleInterval);
        s.route("POST", "/user/settings/digestmail", true, MoreHandlers::digestMail);
        s.route("POST", "/account/changepassword", true, MoreHandlers::changePassword);
        s.route("POST", "/account/delete", true, MoreHandlers::deleteAccount);
        s.route("POST", "/socialmedia/{provider}/connect", true, MoreHandlers::connect);
        s.route("POST", "/socialmedia/{provider}/disconnect", true, MoreHandlers::disconnect);
        // LinkedIn's sign-in, token and profile endpoints (app settings point the app here)
        s.route("GET", "/linkedin/oauth/v2/authorization", false, MoreHandlers::linkedInPage);
        s.route("POST", "/linkedin/oauth/v2/authorization", false, MoreHandlers::linkedInSubmit);
        s.route("POST", "/linkedin/oauth/v2/accessToken", false, MoreHandlers::linkedInToken);
        s.route("GET", "/linkedin/v2/me", false, MoreHandlers::linkedInProfile);
        // Twitter's fixed URLs (twitter.com and api.twitter.com pointed at this server by a hosts-file entry)
        s.rootRoute("GET", "/i/oauth2/authorize", MoreHandlers::twitterPage);
        s.rootRoute("POST", "/i/oauth2/authorize", MoreHandlers::twitterSubmit);
        s.rootRoute("POST", "/2/oauth2/token", MoreHandlers::twitterToken);
        s.rootRoute("GET", "/2/users/me", MoreHandlers::twitterProfile);
        // Facebook's Graph profile (graph.facebook.com pointed here the same way); Facebook's login itself is not stood in for
        s.rootRoute("GET", "/{version}/me", MoreHandlers::facebookProfile);
        // push notifications
        s.route("POST", "/notification/register", true, MoreHandlers::registerDevice);
        s.route("POST", "/notification/IsDeviceRegistered", true, MoreHandlers::isDeviceRegistered);
    }

    // ---- suggesting ---------------------------------------------------------------------------------------------

    /**
     * GET blurbs/preview?url=<encoded url>: title, description and image of the page, from a blurb with that url or the
     * seed's previews; otherwise a plain preview made from the url itself.
     */
    static Reply urlPreview(Req r) {
        Store st = r.store();
        String url = required(r.q("url"), "The url is required.").trim();
        if (url.matches("(?i)https?%3A.*")) url = Req.decode(url);   // encoded once more than needed
        if (!url.matches("(?i)https?://[^\\s/?#]+\\.[^\\s/?#]+([/?#]\\S*)?")) throw fail(400, "Not a valid web address: " + url);
        String title = null, description = null, image = null;
        for (Store.Preview p : st.previews)
            if (sameUrl(p.url, url)) { title = p.title; description = p.description; image = p.imageUrl; }
        if (title == null)
            for (Blurb b : st.blurbs)
                if (sameUrl(b.url, url) && !b.isArchived) { title = b.title; description = b.description; image = blank(b.imageUrl) ? null : b.imageUrl; }
        if (title == null) {
            String rest = url.replaceFirst("(?i)^https?://", "").replaceAll("[?#].*$", "");
            String host = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
            String[] segs = rest.replaceAll("/+$", "").split("/");
            String last = segs.length > 1 ? segs[segs.length - 1].replaceAll("\\.[A-Za-z0-9]{1,5}$", "").replaceAll("[-_+]+", " ").trim() : "";
            title = last.isEmpty() ? host.toLowerCase(Locale.ROOT).replaceFirst("^www\\.", "") : Character.toUpperCase(last.charAt(0)) + last.substring(1);
            description = host.toLowerCase(Locale.ROOT);
        }
        JsonObject preview = obj("title", title, "description", description, "url", url, "imageUrl", image,
                "contentType", image == null ? 1 : 2, "contentTypeString", image == null ? "TEXT" : "IMAGE");
        // A url that cannot be suggested again still gets its preview, under the code that says why: 1010 published
        // to the user's feed, 1015 published to other teams only, 1014 pending in another user's suggestion.
        int duplicate = OK;
        for (Blurb b : st.blurbs)
            if (sameUrl(b.url, url) && !b.isArchived) duplicate = Handlers.visible(st, b, r.user) ? 1010 : duplicate == OK ? 1015 : duplicate;
        for (Store.Suggestion s : st.suggestions)
            if (duplicate == OK && sameUrl(s.url, url) && s.userId != r.user.userId && "PENDING".equalsIgnoreCase(s.statusString)) duplicate = 1014;
        if (duplicate == OK) return ok(r, "blurb", preview);
        return new Reply(200, obj("status", duplicate, "message", duplicate == 1014 ? "This url is pending in another suggestion."
                : "This url has already been published.", "apiEndpoint", r.path, "blurb", preview));
    }

    /** The tenant's admins (users with the role "admin"), to suggest posts to; the user himself is left out. */
    static Reply admins(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (User x : r.store().users)
            if (isAdmin(r.store(), x, r.tenant) && x.userId != r.user.userId)
                out.add(obj("userId", x.userId, "displayName", x.displayName, "teamName", x.teamName, "userImageUrl", x.pictureUrl));
        return ok(r, "adminTeams", out);
    }

    static boolean isAdmin(Store st, User x, Store.Tenant t) {
        return !x.deleted && st.member(x, t) && x.roles.stream().anyMatch(s -> s.equalsIgnoreCase("admin"));
    }

    /** JSON SuggestBlurbRequest: suggests the post to the admins (SuggestToSocxo) and/or shares it now to Twitter/LinkedIn. */
    static Reply suggestPost(Req r) { return ownPost(r, false); }

    /** The same request with ExpectedTime ("" or absent = the user's next slot): schedules the Twitter/LinkedIn post. */
    static Reply schedulePost(Req r) { return ownPost(r, true); }

    static Reply ownPost(Req r, boolean schedule) {
        Store st = r.store();
        User u = r.user;
        boolean tw = bool(r, "IsShareToTwitter"), li = bool(r, "IsShareToLinkedIn"), suggest = bool(r, "SuggestToSocxo");
        if (!tw && !li && !suggest) throw fail(400, "Choose Twitter, LinkedIn or suggesting to an admin.");
        String title = trim(r.field("Title")), description = trim(r.field("Description")), url = trim(r.field("Url")),
                videoUrl = trim(r.field("VideoUrl")), imageUrl = trim(r.field("ImageUrl")), comment = trim(r.field("Comment"));
        String imageData = r.field("ImageData");
        if (blank(title) && blank(url) && blank(comment) && blank(imageUrl) && blank(imageData) && blank(videoUrl))
            throw fail(400, "The post is empty: give a title, a comment, a url or an image.");
        if (!blank(url) && !url.matches("(?i)https?://\\S+")) throw fail(400, "Not a valid web address: " + url);
        int approverId = intOr(r.field("ApproverId"), 0);
        if (suggest && approverId != 0) {
            User a = st.userById(approverId);
            if (a == null || !isAdmin(st, a, r.tenant)) throw fail(400, "The chosen approver is not an admin of this organisation.");
        }
        Instant at = Instant.now();
        if (schedule && (tw || li)) {
            String when = r.field("ExpectedTime");
            at = blank(when) ? nextSlot(st, u) : date(when);
            if (!at.isAfter(Instant.now())) throw fail(400, "The scheduled time must be in the future.");
        }
        if (!blank(imageData)) imageUrl = fileUrl(r, upload(st, u, decodeImage(imageData), "suggested-image", null));
        String type = !blank(videoUrl) ? "VIDEO" : !blank(imageUrl) ? "IMAGE" : "TEXT";

        List<String> done = new ArrayList<>();
        if (suggest) {
            Store.Suggestion s = new Store.Suggestion();
            s.suggestedBlurbId = st.suggestions.stream().mapToInt(x -> x.suggestedBlurbId).max().orElse(0) + 1;
            s.userId = u.userId;
            s.approverId = approverId;
            s.title = title; s.description = description; s.url = url; s.imageUrl = imageUrl; s.videoUrl = videoUrl; s.comment = comment;
            s.contentTypeString = type;
            s.publishedDate = iso(Instant.now());
            st.suggestions.add(s);
            done.add("suggested to the admins");
        }
        if (tw || li) {
            Store.DirectShare d = new Store.DirectShare();
            d.title = title; d.description = description; d.url = blank(url) ? videoUrl : url; d.imageUrl = imageUrl; d.comment = comment;
            d.shareToTwitter = tw;
            d.shareToLinkedIn = li;
            d.userId = u.userId;
            d.expectedTime = iso(at);
            d.id = "ds-" + (st.directShares.stream().mapToInt(x -> intOr(x.id.substring(3), 0)).max().orElse(0) + 1);
            if (!schedule) {
                d.postedTime = d.expectedTime;
                directShared(st, d);
            }
            st.directShares.add(d);
            done.add((schedule ? "scheduled to " : "shared to ") + (tw && li ? "Twitter and LinkedIn" : tw ? "Twitter" : "LinkedIn"));
        }
        return ok(r, "message", "Your post has been " + String.join(" and ", done) + ".");
    }

    /** Multipart: the video file (its name and size kept) and optional fields title, description, approver id; the video is suggested to the admins. */
    static Reply videoUpload(Req r) {
        Store st = r.store();
        Req.Part file = null;
        String title = null, description = null;
        int approverId = 0;
        for (Req.Part p : r.parts()) {
            String n = p.name().toLowerCase(Locale.ROOT);
            if (p.fileName() != null || (p.type() != null && p.type().startsWith("video/"))) { if (file == null) file = p; }
            else if (n.contains("title")) title = p.text().trim();
            else if (n.contains("description") || n.contains("content") || n.contains("comment")) description = p.text().trim();
            else if (n.contains("approver") || n.contains("admin")) approverId = intOr(p.text(), 0);
        }
        if (file == null || file.data().length == 0) throw fail(400, "No video file was sent.");
        if (file.data().length > MAX_UPLOAD) throw fail(400, "The video is larger than " + MAX_UPLOAD / (1024 * 1024) + " MB.");
        String name = blank(file.fileName()) ? "video.mp4" : file.fileName();
        boolean video = (file.type() != null && file.type().startsWith("video/")) || name.toLowerCase(Locale.ROOT).matches(".*\\.(mp4|m4v|mov|3gp|webm|mkv)$");
        if (!video) throw fail(400, "The file is not a video: " + name);
        if (approverId != 0 && (st.userById(approverId) == null || !isAdmin(st, st.userById(approverId), r.tenant)))
            throw fail(400, "The chosen approver is not an admin of this organisation.");
        Store.Upload up = upload(st, r.user, file.data(), name, file.type() == null || !file.type().startsWith("video/") ? "video/mp4" : file.type());
        Store.Suggestion s = new Store.Suggestion();
        s.suggestedBlurbId = st.suggestions.stream().mapToInt(x -> x.suggestedBlurbId).max().orElse(0) + 1;
        s.userId = r.user.userId;
        s.approverId = approverId;
        s.title = blank(title) ? name : title;
        s.description = description;
        s.videoUrl = fileUrl(r, up);
        s.contentTypeString = "VIDEO";
        s.publishedDate = iso(Instant.now());
        st.suggestions.add(s);
        return ok(r, "message", "The video " + up.name + " (" + up.size + " bytes) has been uploaded and suggested to the admins.");
    }

    /** GET files/{id} (no token): an uploaded file. */
    static Reply file(Req r) {
        for (Store.Upload u : r.store().uploads)
            if (u.id.equals(r.vars.get(0)) && u.data != null) return Reply.file(u.data, u.type);
        throw fail(404, "This file does not exist.");
    }

    /** GET company/myblurbs?isPrevious=&count=10[&sinceId=<id>]: the user's suggested posts, newest first. */
    static Reply myBlurbs(Req r) {
        Store st = r.store();
        int count = Math.min(100, Math.max(1, intParam(r, "count", 10)));
        // sinceId is the id of the last one the app holds; the next page is the older ones after it.
        int sinceId = blank(r.q("sinceId")) || "null".equals(r.q("sinceId")) ? 0 : intParam(r, "sinceId", 0);
        List<Store.Suggestion> mine = new ArrayList<>();
        for (Store.Suggestion s : st.suggestions) if (s.userId == r.user.userId && (sinceId <= 0 || s.suggestedBlurbId < sinceId)) mine.add(s);
        mine.sort(Comparator.comparing((Store.Suggestion s) -> s.suggestedBlurbId).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < mine.size() && out.size() < count; i++) out.add(suggestionJson(st, mine.get(i)));
        return ok(r, "myBlurbs", out);
    }

    /** JSON {SuggestedBlurbId, Title, Comment, Description}: edits a pending suggestion (409 once approved, 404 if removed or rejected). */
    static Reply updateMyBlurb(Req r) {
        Store.Suggestion s = pendingSuggestion(r, r.field("SuggestedBlurbId"));
        String title = r.field("Title"), comment = r.field("Comment"), description = r.field("Description");
        if (title != null) s.title = title.trim();
        if (comment != null) s.comment = comment.trim();
        if (description != null) s.description = description.trim();
        if (blank(s.title) && blank(s.comment) && blank(s.url) && blank(s.imageUrl) && blank(s.videoUrl)) throw fail(400, "The post would be empty.");
        return ok(r, "message", "Blurb updated.", "myBlurbs", List.of(suggestionJson(r.store(), s)));
    }

    /** JSON {suggestedBlurbId}: withdraws a pending suggestion. */
    static Reply deleteMyBlurb(Req r) {
        Store.Suggestion s = pendingSuggestion(r, r.field("suggestedBlurbId"));
        r.store().suggestions.remove(s);
        return ok(r, "message", "The suggested blurb has been deleted.");
    }

    static Store.Suggestion pendingSuggestion(Req r, String id) {
        int n = intOr(required(id, "suggestedBlurbId is required."), -1);
        for (Store.Suggestion s : r.store().suggestions)
            if (s.suggestedBlurbId == n && s.userId == r.user.userId) {
                if ("APPROVED".equalsIgnoreCase(s.statusString)) throw fail(409, "This blurb has already been approved.");
                if ("REJECTED".equalsIgnoreCase(s.statusString)) throw fail(404, "This blurb has been rejected.");
                return s;
            }
        throw fail(404, "This blurb has been removed.");
    }

    static JsonObject suggestionJson(Store st, Store.Suggestion s) {
        User u = st.userById(s.userId), a = st.userById(s.approverId);
        int code = switch (s.statusString.toUpperCase(Locale.ROOT)) { case "APPROVED" -> 1; case "REJECTED" -> 2; default -> 0; };
        int type = switch (s.contentTypeString) { case "IMAGE" -> 2; case "VIDEO" -> 4; default -> 1; };
        return obj("suggestedBlurbId", s.suggestedBlurbId, "userId", s.userId, "title", s.title, "description", s.description,
                "comment", s.comment, "url", s.url, "originalUrl", s.url, "imageUrl", s.imageUrl, "videoUrl", s.videoUrl,
                "contentType", type, "contentTypeString", s.contentTypeString, "status", code,
                "statusString", s.statusString.toUpperCase(Locale.ROOT), "rejectedComment", s.rejectedComment,
                "publishedDate", s.publishedDate, "approverId", s.approverId == 0 ? null : s.approverId, "approver", a == null ? null : a.displayName,
                "userScreenName", u == null ? null : u.displayName, "userPictureUrl", u == null ? null : u.pictureUrl, "isArchived", false);
    }

    // ---- uploads ------------------------------------------------------------------------------------------------

    static Store.Upload upload(Store st, User u, byte[] data, String name, String type) {
        Store.Upload up = new Store.Upload();
        up.id = Store.randomToken().substring(0, 12);
        up.userId = u.userId;
        up.name = name;
        up.type = type != null ? type : imageType(data);
        up.size = data.length;
        up.data = data;
        if (up.type == null) up.type = "application/octet-stream";
        st.uploads.add(up);
        return up;
    }

    static String fileUrl(Req r, Store.Upload up) { return r.server.baseUrl() + "files/" + up.id; }

    static byte[] decodeImage(String b64) {
        String s = b64.trim().replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
        byte[] data;
        try { data = Base64.getDecoder().decode(s); } catch (IllegalArgumentException e) {
            try { data = Base64.getUrlDecoder().decode(s); } catch (IllegalArgumentException e2) { throw fail(400, "ImageData is not valid base64."); }
        }
        if (imageType(data) == null) throw fail(400, "ImageData is not a JPEG, PNG, GIF or WebP image.");
        return data;
    }

    /** The image type by its first bytes, or null if not an image we know. */
    static String imageType(byte[] d) {
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 6 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        if (d.length > 12 && d[0] == 'R' && d[1] == 'I' && d[2] == 'F' && d[3] == 'F' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
        return null;
    }

    // ---- profile ------------------------------------------------------------------------------------------------

    /** Body = the new name as raw text. */
    static Reply fullName(Req r) {
        String name = required(r.body.trim(), "The name is required.");
        if (name.length() > 100) throw fail(400, "The name must have at most 100 characters.");
        r.user.displayName = name;
        return ok(r, "message", "Your name has been updated.");
    }

    /** Multipart with an image file (any part name): becomes the user's picture. */
    static Reply profileImage(Req r) {
        byte[] data = null;
        String name = "profile.jpg";
        for (Req.Part p : r.parts())
            if (data == null && (p.fileName() != null || imageType(p.data()) != null)) { data = p.data(); if (!blank(p.fileName())) name = p.fileName(); }
        if (data == null || data.length == 0) throw fail(400, "No image was sent.");
        String type = imageType(data);
        if (type == null) throw fail(400, "The file is not a JPEG, PNG, GIF or WebP image.");
        if (data.length > MAX_UPLOAD) throw fail(400, "The image is too large.");
        Store.Upload up = upload(r.store(), r.user, data, name, type);
        r.user.pictureUrl = fileUrl(r, up);
        return ok(r, "message", "Your profile picture has been updated.", "imageuri", r.user.pictureUrl);
    }

    /** GET user/points/history?isPrevious=&count=10&sinceId=<_id of the last entry seen>: newest first. */
    static Reply pointsHistory(Req r) {
        Store st = r.store();
        int count = Math.min(100, Math.max(1, intParam(r, "count", 10)));
        String since = r.q("sinceId");
        int sinceId = blank(since) || "null".equals(since) ? Integer.MAX_VALUE : intOr(since.replaceFirst("^act-", ""), Integer.MAX_VALUE);
        boolean older = !"false".equalsIgnoreCase(r.q("isPrevious"));
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : st.activities)
            if (a.userId == r.user.userId && (sinceId == Integer.MAX_VALUE || (older ? a.id < sinceId : a.id > sinceId))) list.add(a);
        list.sort(Comparator.comparing((Store.Activity a) -> a.id).reversed());
        if (!older && sinceId != Integer.MAX_VALUE && list.size() > count) list = list.subList(list.size() - count, list.size());
        if (list.size() > count) list = list.subList(0, count);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Activity a : list) out.add(activityJson(a));
        return ok(r, "count", out.size(), "userPointHistory", out);
    }

    static JsonObject activityJson(Store.Activity a) {
        JsonObject o = obj("_id", "act-" + a.id, "actionType", a.actionType, "date", a.time, "time", a.time, "userId", a.userId);
        switch (a.actionType) {
            case 0 -> o.add("accountConnectionProperties", obj("points", a.points, "provider", a.provider, "userId", a.userId));
            case 1 -> o.add("dailyDigestMailProperties", obj("points", a.points, "userId", a.userId));
            case 3 -> {
                JsonObject props = obj("points", a.points, "provider", a.provider, "isDirectShare", a.isDirectShare, "userId", a.userId);
                if (a.isDirectShare)
                    props.add("socialMediaStatus", obj("postData", obj("title", a.title, "comment", a.comment, "imageUrl", a.imageUrl, "contentTypeString", a.contentTypeString)));
                else
                    props.add("userPost", obj("_id", a.userBlurbId + "-" + a.provider, "provider", a.provider, "isArchived", false,
                            "userBlurbInbox", obj("userBlurbId", a.userBlurbId, "title", a.title, "comment", a.comment, "imageUrl", blank(a.imageUrl) ? null : a.imageUrl,
                                    "url", a.url, "toEmails", a.toEmails, "contentTypeString", a.contentTypeString, "userId", a.userId)));
                o.add("socialMediaShareProperties", props);
            }
            case 7 -> o.add("suggestedUserRegistrationProperties", obj("points", (int) a.points, "userId", a.userId));
            default -> { }
        }
        return o;
    }

    /** Adds points to the user's history and both totals. */
    static Store.Activity award(Store st, User u, int actionType, double points, String time) {
        Store.Activity a = new Store.Activity();
        a.id = st.activities.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        a.userId = u.userId;
        a.actionType = actionType;
        a.points = points;
        a.time = time == null ? iso(Instant.now()) : time;
        st.activities.add(a);
        u.userPoints += points;
        u.rewardPoints += points;
        return a;
    }

    /** A blurb the user posted (now, from the schedule, by email or through another app) earns share points. */
    static void shared(Store st, User u, Blurb b, Store.Post p) {
        if (u == null) return;
        Store.Activity a = award(st, u, 3, SHARE_POINTS, p.time);
        a.provider = p.provider;
        a.userBlurbId = userBlurbId(u, b);
        a.title = b.title;
        a.comment = p.comment;
        a.imageUrl = b.imageUrl;
        a.url = b.url;
        a.contentTypeString = b.contentTypeString;
        a.toEmails = p.emails.isEmpty() ? null : String.join(",", p.emails);
    }

    /** The user's own post went out: share points for each network. */
    static void directShared(Store st, Store.DirectShare d) {
        User u = st.userById(d.userId);
        if (u == null) return;
        for (String provider : List.of("Twitter", "LinkedIn")) {
            if (provider.equals("Twitter") ? !d.shareToTwitter : !d.shareToLinkedIn) continue;
            Store.Activity a = award(st, u, 3, SHARE_POINTS, d.postedTime);
            a.provider = provider;
            a.isDirectShare = true;
            a.title = d.title;
            a.comment = d.comment;
            a.imageUrl = d.imageUrl;
            a.url = d.url;
            a.contentTypeString = !blank(d.imageUrl) ? "IMAGE" : !blank(d.title) || !blank(d.url) ? "BLURB" : "TEXT";
        }
    }

    /** An email share keeps its recipients among the user's contacts. */
    static void addContacts(Store st, User u, List<String> emails) {
        for (String e : emails) {
            if (st.contacts.stream().anyMatch(c -> c.userId == u.userId && c.email.equalsIgnoreCase(e))) continue;
            Store.Contact c = new Store.Contact();
            c.userId = u.userId;
            c.email = e.toLowerCase(Locale.ROOT);
            User known = st.user(e);
            c.name = known != null ? known.displayName : e.substring(0, e.indexOf('@'));
            st.contacts.add(c);
        }
    }

    /** Per-network counts of the user's posts (company blurbs and his own posts), optionally within [from, to). */
    static JsonObject shares(Store st, User u, Instant from, Instant to) {
        int fb = 0, li = 0, tw = 0, email = 0, wa = 0, other = 0;
        for (Blurb b : st.blurbs)
            for (Store.Post p : b.posts)
                if (p.userId == u.userId && p.posted && in(p.time, from, to))
                    switch (p.provider.toLowerCase(Locale.ROOT)) {
                        case "facebook" -> fb++;
                        case "linkedin" -> li++;
                        case "twitter" -> tw++;
                        case "email" -> email++;
                        case "whatsapp" -> wa++;
                        default -> other++;
                    }
        for (Store.DirectShare d : st.directShares)
            if (d.userId == u.userId && d.postedTime != null && in(d.postedTime, from, to)) {
                if (d.shareToTwitter) tw++;
                if (d.shareToLinkedIn) li++;
            }
        return obj("facebook", fb, "linkedIn", li, "twitter", tw, "email", email, "whatsapp", wa, "total", fb + li + tw + email + wa + other);
    }

    /** The counts as Profile.Shares has them: Facebook, LinkedIn, Twitter and the total of every post. */
    static JsonObject profileShares(Store st, User u) {
        JsonObject all = shares(st, u, null, null);
        return obj("facebook", all.get("facebook"), "linkedIn", all.get("linkedIn"), "twitter", all.get("twitter"), "total", all.get("total"));
    }

    static boolean in(String time, Instant from, Instant to) {
        if (from == null) return true;
        if (time == null) return false;
        Instant t = date(time);
        return !t.isBefore(from) && t.isBefore(to);
    }

    /** Likes, comments, retweets and favourites the user's posts got, by network. */
    static JsonObject engagements(Store st, User u, Instant from, Instant to) {
        int fl = 0, fc = 0, ll = 0, lc = 0, rt = 0, fav = 0;
        for (Blurb b : st.blurbs)
            for (Store.Post p : b.posts)
                if (p.userId == u.userId && p.posted && in(p.time, from, to))
                    switch (p.provider.toLowerCase(Locale.ROOT)) {
                        case "facebook" -> { fl += p.likes; fc += p.comments; }
                        case "linkedin" -> { ll += p.likes; lc += p.comments; }
                        case "twitter" -> { rt += p.retweets; fav += p.favorites; }
                        default -> { }
                    }
        return obj("facebook", obj("likes", fl, "comments", fc, "shares", 0, "total", fl + fc),
                "linkedIn", obj("likes", ll, "comments", lc, "shares", 0, "total", ll + lc),
                "twitter", obj("retweets", rt, "favorites", fav, "total", rt + fav),
                "total", fl + fc + ll + lc + rt + fav);
    }

    static long rank(Store st, User u, Store.Tenant t) {
        return 1 + st.users.stream().filter(x -> !x.deleted && st.member(x, t) && x.userPoints > u.userPoints).count();
    }

    /** GET leaderboard/advocates?count=&search=: the tenant's advocates by points; search matches name or email. */
    static Reply leaderboard(Req r) {
        Store st = r.store();
        int count = Math.min(100, Math.max(1, intParam(r, "count", 50)));
        String search = blank(r.q("search")) ? null : r.q("search").trim().toLowerCase(Locale.ROOT);
        List<User> list = new ArrayList<>();
        for (User x : st.users)
            if (!x.deleted && st.member(x, r.tenant)
                    && (search == null || (x.displayName + "\n" + x.email).toLowerCase(Locale.ROOT).contains(search))) list.add(x);
        list.sort(Comparator.comparingDouble((User x) -> -x.userPoints).thenComparing(x -> x.displayName));
        List<JsonObject> out = new ArrayList<>();
        for (User x : list.subList(0, Math.min(count, list.size()))) {
            JsonObject eng = engagements(st, x, null, null);
            out.add(obj("userId", x.userId, "rank", String.valueOf(rank(st, x, r.tenant)), "score", (int) x.userPoints,
                    "earnedBadgeCount", earned(st, x).size(), "shares", profileShares(st, x), "engagements", eng,
                    "user", obj("userId", x.userId, "userName", x.email, "email", x.email, "displayName", x.displayName,
                            "pictureUrl", x.pictureUrl == null ? "" : x.pictureUrl, "teamId", x.teamId, "teamName", x.teamName, "isArchived", false)));
        }
        return ok(r, "topAdvocates", out);
    }

    // ---- badges -------------------------------------------------------------------------------------------------

    static int metric(Store st, User u, String criterion) {
        return switch (criterion == null ? "" : criterion) {
            case "shares" -> shares(st, u, null, null).get("total").getAsInt();
            case "points" -> (int) u.userPoints;
            case "suggestions" -> (int) st.suggestions.stream().filter(s -> s.userId == u.userId).count();
            default -> 0;
        };
    }

    static List<Store.Badge> earned(Store st, User u) {
        List<Store.Badge> out = new ArrayList<>();
        for (Store.Badge b : st.badges) if (!b.isArchived && metric(st, u, b.criterion) >= b.requirement) out.add(b);
        return out;
    }

    static JsonObject badgeJson(Store.Badge b, boolean earned) {
        int type = List.of("shares", "points", "suggestions").indexOf(b.criterion) + 1;
        return obj("name", b.name, "description", b.description, "imageUrl", b.imageUrl, "type", type,
                "status", earned ? 1 : 0, "isArchived", false);
    }

    /** GET user/badges: the badges the user can still earn, with his progress. */
    static Reply availableBadges(Req r) {
        Store st = r.store();
        List<Store.Badge> got = earned(st, r.user);
        List<JsonObject> out = new ArrayList<>();
        for (Store.Badge b : st.badges) if (!b.isArchived && !got.contains(b)) out.add(badgeJson(b, false));
        return ok(r, "userbadges", out, "data", List.of());
    }

    /** GET user/badges/earned, or user/badges/earned/userId?userId=<id> for another advocate of the tenant. */
    static Reply earnedBadges(Req r) {
        Store st = r.store();
        User u = r.user;
        if (r.path.toLowerCase(Locale.ROOT).endsWith("/userid")) {
            u = st.userById(intParam(r, "userId", -1));
            if (u == null || u.deleted || !st.member(u, r.tenant)) throw fail(404, "This user does not exist.");
        }
        List<JsonObject> out = new ArrayList<>();
        for (Store.Badge b : earned(st, u)) out.add(badgeJson(b, true));
        return ok(r, "userbadges", out);
    }

    // ---- rewards ------------------------------------------------------------------------------------------------

    static boolean live(Store.Reward w) {
        return !w.isArchived && (w.expiryDate == null || date(w.expiryDate).isAfter(Instant.now()));
    }

    static int taken(Store st, Store.Reward w) {
        return (int) st.redemptions.stream().filter(x -> x.rewardId == w.rewardId && List.of("pending", "approved").contains(x.status)).count();
    }

    static Reply rewards(Req r) {
        Store st = r.store();
        List<JsonObject> out = new ArrayList<>();
        for (Store.Reward w : st.rewards)
            if (live(w))
                out.add(obj("id", w.rewardId, "rewardId", w.rewardId, "name", w.name, "description", w.description, "imageUrl", w.imageUrl,
                        "points", w.points, "remainingRewards", Math.max(0, w.numberOfReward - taken(st, w)), "expiryDate", w.expiryDate,
                        "isExpired", false, "isArchived", false, "status", "active"));
        return ok(r, "rewardPoints", (int) r.user.rewardPoints, "userPoints", (int) r.user.userPoints, "rewards", out);
    }

    /** POST user/reward/{rewardId}/redeem: spends the reward's points; 404 if it is gone or none is left. */
    static Reply redeem(Req r) {
        Store st = r.store();
        int id = intOr(r.vars.get(0), -1);
        Store.Reward w = st.rewards.stream().filter(x -> x.rewardId == id).findFirst().orElse(null);
        if (w == null || !live(w)) throw fail(404, "This reward has been removed.");
        if (taken(st, w) >= w.numberOfReward) throw fail(404, "This reward is no longer available.");
        if (r.user.rewardPoints < w.points) throw fail(400, "You need " + w.points + " reward points to redeem this reward.");
        Store.Redemption x = new Store.Redemption();
        x.id = st.redemptions.stream().mapToInt(y -> y.id).max().orElse(0) + 1;
        x.rewardId = w.rewardId;
        x.userId = r.user.userId;
        x.points = w.points;
        st.redemptions.add(x);
        r.user.rewardPoints -= w.points;
        return ok(r, "message", "Reward redemption request sent.", "remainingRewardPoint", (int) r.user.rewardPoints, "redemptions", redemptionJson(st, x));
    }

    /** POST user/reward/{redemptionId}/cancel: a pending redemption is cancelled and its points come back; 406 once approved. */
    static Reply cancelRedemption(Req r) {
        Store st = r.store();
        int id = intOr(r.vars.get(0), -1);
        Store.Redemption x = st.redemptions.stream().filter(y -> y.id == id && y.userId == r.user.userId).findFirst().orElse(null);
        if (x == null || List.of("rejected", "cancelled").contains(x.status)) throw fail(404, "This redemption has been removed or rejected.");
        if (x.status.equals("approved")) throw fail(406, "This reward has already been approved.");
        x.status = "cancelled";
        r.user.rewardPoints += x.points;
        return ok(r, "message", "Reward redemption cancelled.", "remainingRewardPoint", (int) r.user.rewardPoints, "redemptions", redemptionJson(st, x));
    }

    static Reply redemptions(Req r) {
        Store st = r.store();
        List<JsonObject> out = new ArrayList<>();
        for (Store.Redemption x : st.redemptions)
            if (x.userId == r.user.userId && !x.status.equals("cancelled")) out.add(redemptionJson(st, x));
        out.sort(Comparator.comparing((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return ok(r, "redemptions", out);
    }

    static JsonObject redemptionJson(Store st, Store.Redemption x) {
        Store.Reward w = st.rewards.stream().filter(y -> y.rewardId == x.rewardId).findFirst().orElse(null);
        User u = st.userById(x.userId);
        return obj("id", x.id, "rewardId", x.rewardId, "rewardName", w == null ? null : w.name, "rewardPoints", x.points,
                "status", x.status, "notes", x.notes, "pictureUrl", w == null ? null : w.imageUrl, "userId", x.userId, "userName", u == null ? null : u.displayName);
    }

    /** The link to the rewards store (tenant feature "xoxoday"): a page on this server, opened with a one-time token. */
    static Reply storeUrl(Req r) {
        if (!r.tenant.features.contains("xoxoday")) throw fail(400, "The rewards store is not enabled for this organisation.");
        Store st = r.store();
        st.storeLinks.values().removeIf(v -> v.equals(String.valueOf(r.user.userId)));
        String token = Store.randomToken();
        st.storeLinks.put(token, String.valueOf(r.user.userId));
        String url = r.server.baseUrl() + "reward/store?token=" + token;
        return ok(r, "url", url);
    }

    static Reply storePage(Req r) {
        Store st = r.store();
        String who = r.q("token") == null ? null : st.storeLinks.remove(r.q("token"));
        User u = who == null ? null : st.userById(Integer.parseInt(who));
        if (u == null) return Reply.page(404, html("Rewards store", "<p>This link has expired. Open the store again from the app.</p>"));
        StringBuilder sb = new StringBuilder("<p>" + esc(u.displayName) + ": " + (int) u.rewardPoints + " reward points.</p><ul>");
        for (Store.Reward w : st.rewards) if (live(w)) sb.append("<li>").append(esc(w.name)).append(" (").append(w.points).append(" points)</li>");
        return Reply.page(200, html("Rewards store", sb.append("</ul>").toString()));
    }

    // ---- analytics, contacts, invites, polls ----------------------------------------------------------------------

    /** GET socialmedia/refinedanalytics?start=yyyy-MM-dd&end=yyyy-MM-dd (both days included, UTC): counted from the recorded posts. */
    static Reply analytics(Req r) {
        LocalDate start, end;
        try {
            start = LocalDate.parse(required(r.q("start"), "start is required.").trim().substring(0, 10));
            end = LocalDate.parse(required(r.q("end"), "end is required.").trim().substring(0, 10));
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) { throw fail(400, "start and end must be dates as yyyy-MM-dd."); }
        if (end.isBefore(start)) throw fail(400, "The end date is before the start date.");
        Instant from = start.atStartOfDay().toInstant(ZoneOffset.UTC), to = end.plusDays(1).atStartOfDay().toInstant(ZoneOffset.UTC);
        JsonObject eng = engagements(r.store(), r.user, from, to);
        eng.remove("total");
        return ok(r, "refinedAnalytics", obj("totalShares", shares(r.store(), r.user, from, to), "totalEngagements", eng));
    }

    /** GET user/contacts, or user/getcontacts?status=Subscribed|UnSubscribed (empty = all). */
    static Reply contacts(Req r) {
        String status = blank(r.q("status")) ? "" : r.q("status").trim().toLowerCase(Locale.ROOT);
        if (!List.of("", "subscribed", "unsubscribed").contains(status)) throw fail(400, "status must be Subscribed or UnSubscribed.");
        List<JsonObject> out = new ArrayList<>();
        for (Store.Contact c : r.store().contacts)
            if (c.userId == r.user.userId && (status.isEmpty() || c.isUnSubscribed == status.equals("unsubscribed")))
                out.add(obj("userId", c.userId, "name", c.name, "email", c.email, "isUnSubscribed", c.isUnSubscribed, "phoneNumber", c.phoneNumber));
        return ok(r, "contacts", out);
    }

    /** JSON {email, comment}: invites someone to the user's organisation (feature "advocateInvite"); the email can then register. */
    static Reply invite(Req r) {
        Store st = r.store();
        if (!r.tenant.features.contains("advocateInvite")) throw fail(400, "Inviting colleagues is not enabled for this organisation.");
        String email = required(r.field("email"), "The email is required.").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "The email address is not valid.");
        User known = st.user(email);
        if (known != null && st.member(known, r.tenant)) throw fail(409, "This person is already a member.");
        if (st.invited(r.tenant, email)) throw fail(409, "This person has already been invited.");
        Store.Invite i = new Store.Invite();
        i.userId = r.user.userId;
        i.email = email;
        st.invites.add(i);
        r.tenant.invited.add(email);
        return ok(r, "message", "The invitation has been sent to " + email + ".");
    }

    /** After a registration: the user who invited that email earns points. */
    static void inviteRegistered(Store st, User newUser) {
        for (Store.Invite i : st.invites)
            if (!i.registered && i.email.equalsIgnoreCase(newUser.email)) {
                i.registered = true;
                User inviter = st.userById(i.userId);
                if (inviter != null) award(st, inviter, 7, INVITE_POINTS, null);
            }
    }

    static boolean openPoll(Store.Poll p) { return !p.isArchived && (p.endDate == null || date(p.endDate).isAfter(Instant.now())); }

    static JsonObject pollJson(Store.Poll p, User u) {
        Integer mine = null;
        for (Store.PollOption o : p.options) if (o.votes.contains(u.userId)) mine = o.optionId;
        boolean results = mine != null && p.enableSummary;
        List<JsonObject> opts = new ArrayList<>();
        for (Store.PollOption o : p.options)
            opts.add(obj("optionId", o.optionId, "option", o.text, "voteCount", results ? o.votes.size() : null));
        return obj("pollId", p.pollId, "question", p.question, "enableSummary", p.enableSummary,
                "optCount", mine == null ? 0 : 1, "options", opts);
    }

    static Reply livePolls(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Poll p : r.store().polls) if (openPoll(p)) out.add(pollJson(p, r.user));
        return ok(r, "livePolls", out);
    }

    /** POST polls/userPoll/{optionId}?pollId=: one vote per user and poll; answers the live polls. */
    static Reply vote(Req r) {
        int pollId = intParam(r, "pollId", -1), optionId = intOr(r.vars.get(0), -1);
        Store.Poll p = r.store().polls.stream().filter(x -> x.pollId == pollId).findFirst().orElse(null);
        if (p == null || !openPoll(p)) throw fail(404, "This poll is closed or has been removed.");
        Store.PollOption o = p.options.stream().filter(x -> x.optionId == optionId).findFirst().orElse(null);
        if (o == null) throw fail(400, "The option does not belong to this poll.");
        if (p.options.stream().anyMatch(x -> x.votes.contains(r.user.userId))) throw fail(409, "You have already voted in this poll.");
        o.votes.add(r.user.userId);
        Reply list = livePolls(r);
        list.body().addProperty("message", "Your vote has been submitted.");
        return list;
    }

    // ---- settings -------------------------------------------------------------------------------------------------

    /** Body = a Windows time zone id as raw text, e.g. India Standard Time. */
    static Reply timezone(Req r) {
        String id = required(r.body.trim(), "The time zone is required.");
        Store.Timezone tz = r.store().timezones.stream().filter(t -> t.Id.equalsIgnoreCase(id)).findFirst().orElse(null);
        String display;
        if (tz != null) display = tz.DisplayName;
        else if (id.matches("[A-Za-z][A-Za-z0-9 .+\\-()]{1,60}") && (id.matches(".* Time( \\([A-Za-z .]+\\))?") || id.matches("UTC([+-]\\d{2})?"))) display = id;
        else throw fail(400, "Unknown time zone: " + id);
        r.user.timezoneId = tz != null ? tz.Id : id;
        r.user.timezoneName = display;
        JsonObject t = obj("Id", r.user.timezoneId, "DisplayName", display);
        return ok(r, "message", "Time zone updated.", "Id", r.user.timezoneId, "DisplayName", display, "timezone", t);
    }

    static Reply scheduleInterval(Req r) {
        int minutes = intOr(r.vars.get(0), -1);
        if (!INTERVALS.contains(minutes)) throw fail(400, "The schedule interval must be one of " + INTERVALS + " minutes.");
        r.user.scheduleInterval = minutes;
        return ok(r, "message", "Schedule interval updated.");
    }

    /** Body = true or false as raw text; the first time it is turned on earns points. */
    static Reply digestMail(Req r) {
        String v = r.body.trim().toLowerCase(Locale.ROOT);
        if (!v.equals("true") && !v.equals("false")) throw fail(400, "The daily digest setting must be true or false.");
        r.user.digestMail = v.equals("true");
        if (r.user.digestMail && !r.user.digestRewarded) {
            r.user.digestRewarded = true;
            award(r.store(), r.user, 1, DIGEST_POINTS, null);
        }
        return ok(r, "message", r.user.digestMail ? "Daily digest enabled." : "Daily digest disabled.");
    }

    /**
     * Volley {OldPassword, Password, ConfirmPassword} or Retrofit {oldPassword, password, confirmPassword}. The old password
     * may instead be the code of a live password reset of the user (the password-expiry dialog sends the emailed code).
     */
    static Reply changePassword(Req r) {
        String old = required(r.field("OldPassword"), "The current password is required.");
        String pw = required(r.field("Password"), "The new password is required.");
        String confirm = r.field("ConfirmPassword");
        Store.Reset reset = liveReset(r.store(), old.trim());
        boolean byCode = reset != null && reset.email().equalsIgnoreCase(r.user.email);
        if (!byCode && !old.equals(r.user.password)) throw fail(400, "The current password is incorrect.");
        if (confirm != null && !confirm.equals(pw)) throw fail(400, "The new password and its confirmation do not match.");
        if (pw.equals(old)) throw fail(400, "The new password must differ from the current one.");
        checkComplexity(pw, r.tenant.passwordComplexityLevel);
        r.user.password = pw;
        r.user.passwordUpdatedDate = iso(Instant.now());
        r.store().resets.removeIf(x -> x.email().equalsIgnoreCase(r.user.email));
        return ok(r, "message", "Your password has been changed.");
    }

    /** Level 1: 6+ characters; 2: also a letter and a digit; 3 and above: also upper and lower case and a symbol, 8+. */
    static void checkComplexity(String pw, int level) {
        if (pw.length() < 6) throw fail(400, "The password must have at least 6 characters.");
        if (level >= 2 && !(pw.matches(".*[A-Za-z].*") && pw.matches(".*\\d.*"))) throw fail(400, "The password must contain a letter and a digit.");
        if (level >= 3 && !(pw.length() >= 8 && pw.matches(".*[A-Z].*") && pw.matches(".*[a-z].*") && pw.matches(".*[^A-Za-z0-9].*")))
            throw fail(400, "The password must have 8 or more characters with upper and lower case letters, a digit and a symbol.");
    }

    static Store.Reset liveReset(Store st, String token) {
        for (Store.Reset x : st.resets)
            if (token != null && x.token().equals(token) && x.at().plusSeconds(3600).isAfter(Instant.now()) && st.user(x.email()) != null) return x;
        return null;
    }

    /** Form Platform, ReCaptchaResponse: records the request to delete the account (user/settings then shows it). */
    static Reply deleteAccount(Req r) {
        required(r.field("ReCaptchaResponse"), "The captcha could not be verified.");
        if (r.user.deletionRequested) return ok(r, "message", "Your account deletion request is already being processed.");
        r.user.deletionRequested = true;
        return ok(r, "message", "Your account deletion request has been sent to your admin.");
    }

    static JsonObject accountJson(Store.ConnectedAccount a) {
        return obj("provider", a.provider, "providerUserId", a.providerUserId, "providerUserName", a.providerUserName,
                "expiresOn", a.expiresOn, "tokenCreatedOn", a.tokenCreatedOn);
    }

    static List<JsonObject> accounts(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.ConnectedAccount a : u.connectedAccounts) out.add(accountJson(a));
        return out;
    }

    /**
     * Facebook {ProviderUserId, AccessToken, ProviderUserName, ExpiresOn}, LinkedIn and Twitter the same keys (+ RefreshToken,
     * tokenCreatedOn, expiresOn). LinkedIn and Twitter tokens must come from this server's stand-in sign-in for that account.
     * Already connected to the same account: status 1005; the account connected to another user: 1010 (Twitter: in a 200).
     */
    static Reply connect(Req r) {
        Store st = r.store();
        String provider = provider(r.vars.get(0));
        if (!List.of("Twitter", "LinkedIn", "Facebook").contains(provider)) throw fail(400, "Connecting " + r.vars.get(0) + " is not supported.");
        String id = required(r.field("ProviderUserId"), "ProviderUserId is required."), token = required(r.field("AccessToken"), "AccessToken is required.");
        String name = r.field("ProviderUserName");
        if (!provider.equals("Facebook")) {
            Store.SocialGrant g = st.socialGrants.stream().filter(x -> token.equals(x.token) && x.provider.equals(provider)).findFirst().orElse(null);
            if (g == null || g.expires.isBefore(Instant.now())) throw fail(400, "The " + provider + " access token is not valid.");
            if (!g.userId.equals(id)) throw fail(400, "The " + provider + " access token belongs to another account.");
            if (blank(name)) name = g.userName;
        }
        for (User x : st.users)
            if (x != r.user && !x.deleted && x.connectedAccounts.stream().anyMatch(a -> a.provider.equals(provider) && a.providerUserId.equals(id))) {
                String msg = "This " + provider + " account is already connected to another user.";
                if (provider.equals("Twitter")) return new Reply(200, obj("status", 1010, "message", msg, "apiEndpoint", r.path));
                throw new Fail(409, 1010, msg);
            }
        Store.ConnectedAccount a = r.user.connectedAccounts.stream().filter(x -> x.provider.equals(provider)).findFirst().orElse(null);
        boolean same = a != null && a.providerUserId.equals(id);
        if (a == null) { a = new Store.ConnectedAccount(); r.user.connectedAccounts.add(a); }
        a.provider = provider;
        a.providerUserId = id;
        a.providerUserName = blank(name) ? id : name;
        a.tokenCreatedOn = iso(Instant.now());   // the app reads it as UTC yyyy-MM-ddTHH:mm:ss; what it sends is local 24-hour time
        a.expiresOn = longOr(r.field("ExpiresOn"), 5_184_000L);
        if (same) return new Reply(200, obj("status", 1005, "message", "Your account is already connected.", "apiEndpoint", r.path));
        boolean first = st.activities.stream().noneMatch(x -> x.userId == r.user.userId && x.actionType == 0 && provider.equals(x.provider));
        if (first) award(st, r.user, 0, CONNECT_POINTS, null).provider = provider;
        return ok(r, "message", "Your " + provider + " account " + a.providerUserName + " is connected.");
    }

    /** Body {"dummy":"dummy"}: drops the account and the pending posts scheduled to that network. */
    static Reply disconnect(Req r) {
        Store st = r.store();
        String provider = provider(r.vars.get(0));
        if (!List.of("Twitter", "LinkedIn", "Facebook").contains(provider)) throw fail(400, "Disconnecting " + r.vars.get(0) + " is not supported.");
        boolean was = r.user.connectedAccounts.removeIf(a -> a.provider.equals(provider));
        int dropped = 0;
        for (Blurb b : st.blurbs) {
            int before = b.posts.size();
            b.posts.removeIf(p -> p.userId == r.user.userId && !p.posted && p.scheduledTime != null && p.provider.equals(provider));
            dropped += before - b.posts.size();
        }
        for (Store.DirectShare d : new ArrayList<>(st.directShares))
            if (d.userId == r.user.userId && d.postedTime == null) {
                if (provider.equals("Twitter") && d.shareToTwitter) { d.shareToTwitter = false; dropped++; }
                if (provider.equals("LinkedIn") && d.shareToLinkedIn) { d.shareToLinkedIn = false; dropped++; }
                if (!d.shareToTwitter && !d.shareToLinkedIn) st.directShares.remove(d);
            }
        return ok(r, "message", (was ? "Your " + provider + " account has been disconnected." : "No " + provider + " account was connected.")
                + (dropped > 0 ? " " + dropped + " scheduled post(s) to " + provider + " were cancelled." : ""));
    }

    // ---- LinkedIn stand-in --------------------------------------------------------------------------------------------

    static Store.Tenant byKey(Store st, String key, String value) {
        for (Store.Tenant t : st.allTenants())
            if (value != null && t.appKeys.has(key) && t.appKeys.get(key).getAsString().equals(value)) return t;
        return null;
    }

    /** GET linkedin/oauth/v2/authorization?response_type=code&client_id=&state=&redirect_uri=&scope=: a plain sign-in page. */
    static Reply linkedInPage(Req r) {
        if (byKey(r.store(), "linkedInAppKey", r.q("client_id")) == null) return Reply.page(400, html("LinkedIn", "<p>Unknown client_id.</p>"));
        if (blank(r.q("redirect_uri")) || !"code".equals(r.q("response_type"))) return Reply.page(400, html("LinkedIn", "<p>redirect_uri and response_type=code are required.</p>"));
        return Reply.page(200, socialForm("LinkedIn (stand-in)", PREFIX + "/linkedin/oauth/v2/authorization", "Your name", r,
                List.of("client_id", "redirect_uri", "state", "scope")));
    }

    /** POST (form name, the hidden fields, allow/cancel): back to redirect_uri with ?code=&state= or ?error=. */
    static Reply linkedInSubmit(Req r) { return socialSubmit(r, "LinkedIn", "linkedInAppKey"); }

    /** POST linkedin/oauth/v2/accessToken?grant_type=authorization_code&code=&client_id=&redirect_uri=&client_secret=. */
    static Reply linkedInToken(Req r) {
        Store st = r.store();
        Store.Tenant t = byKey(st, "linkedInAppKey", r.q("client_id"));
        if (t == null || !t.appKeys.get("linkedInAppSecret").getAsString().equals(r.q("client_secret"))) return oauthFail(r, "invalid_client", "Client authentication failed.");
        if (!"authorization_code".equals(r.q("grant_type"))) return oauthFail(r, "unsupported_grant_type", "grant_type must be authorization_code.");
        Store.SocialGrant g = takeCode(st, "LinkedIn", r.q("code"), r.q("client_id"), r.q("redirect_uri"));
        if (g == null) return oauthFail(r, "invalid_grant", "The authorization code is invalid or has expired.");
        return new Reply(200, obj("access_token", g.token, "expires_in", 5_184_000));
    }

    /** GET linkedin/v2/me?oauth2_access_token=: the member signed in on the stand-in page. */
    static Reply linkedInProfile(Req r) {
        Store.SocialGrant g = grantByToken(r.store(), "LinkedIn", r.q("oauth2_access_token"));
        if (g == null) return new Reply(401, obj("status", 401, "serviceErrorCode", 65600, "message", "Invalid access token"));
        String[] n = g.userName.split(" ", 2);
        return new Reply(200, obj("id", g.userId, "localizedFirstName", n[0], "localizedLastName", n.length > 1 ? n[1] : ""));
    }

    // ---- Twitter stand-in (fixed paths of twitter.com and api.twitter.com) ------------------------------------------

    /** GET /i/oauth2/authorize?response_type=code&client_id=&redirect_uri=&scope=&state=&code_challenge=&code_challenge_method=S256. */
    static Reply twitterPage(Req r) {
        if (byKey(r.store(), "twitterAppkey", r.q("client_id")) == null) return Reply.page(400, html("Twitter", "<p>Unknown client_id.</p>"));
        // Only S256 is accepted as code_challenge_method here, while Twitter's OAuth 2.0 authorize
        // endpoint also accepts plain, so a client that sends plain gets this 400 page instead of
        // the sign-in form.
        if (blank(r.q("redirect_uri")) || blank(r.q("code_challenge")) || !"S256".equals(r.q("code_challenge_method")) || !"code".equals(r.q("response_type")))
            return Reply.page(400, html("Twitter", "<p>redirect_uri, response_type=code and an S256 code_challenge are required.</p>"));
        return Reply.page(200, socialForm("Twitter (stand-in)", "/i/oauth2/authorize", "Your @username", r,
                List.of("client_id", "redirect_uri", "state", "scope", "code_challenge")));
    }

    static Reply twitterSubmit(Req r) { return socialSubmit(r, "Twitter", "twitterAppkey"); }

    /** POST /2/oauth2/token, form code, grant_type, redirect_uri, code_verifier; Authorization: Basic base64(key:secret). */
    static Reply twitterToken(Req r) {
        Store st = r.store();
        String basic = r.header("Authorization");
        Store.Tenant t = null;
        String key = null;
        if (basic != null && basic.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair;
            try { pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { pair = ""; }
            int c = pair.indexOf(':');
            key = c < 0 ? null : pair.substring(0, c);
            t = byKey(st, "twitterAppkey", key);
            if (t != null && !t.appKeys.get("twitterAppSecret").getAsString().equals(pair.substring(c + 1))) t = null;
        }
        // A Basic header carrying the app key and secret is required here; Twitter also lets a
        // public client send just client_id in the form body without that header, and this stub
        // answers such a request with 401.
        if (t == null) return new Reply(401, obj("error", "unauthorized_client", "error_description", "Missing valid authorization header"));
        var f = r.form();
        if (!"authorization_code".equals(f.get("grant_type"))) return oauthFail(r, "unsupported_grant_type", "grant_type must be authorization_code.");
        Store.SocialGrant g = st.socialGrants.stream().filter(x -> "Twitter".equals(x.provider) && x.code != null && x.code.equals(f.get("code"))).findFirst().orElse(null);
        String verifier = f.get("code_verifier");
        if (g == null || verifier == null || !g.challenge.equals(s256(verifier))) return oauthFail(r, "invalid_request", "Value passed for the authorization code or the code verifier was invalid.");
        g = takeCode(st, "Twitter", f.get("code"), key, f.get("redirect_uri"));
        if (g == null) return oauthFail(r, "invalid_request", "Value passed for the authorization code was invalid.");
        // The scope is a fixed string and a refresh token is always included, whatever scope the
        // authorize request asked for; Twitter reports the scopes actually granted and gives a
        // refresh token only when offline.access was requested.
        return new Reply(200, obj("token_type", "bearer", "expires_in", 7200, "access_token", g.token, "scope", "tweet.read tweet.write users.read offline.access",
                "refresh_token", g.refreshToken));
    }

    /** GET /2/users/me?user.fields=username, Bearer <token from /2/oauth2/token>. */
    static Reply twitterProfile(Req r) {
        Store.SocialGrant g = grantByToken(r.store(), "Twitter", r.bearer());
        if (g == null) return new Reply(401, obj("title", "Unauthorized", "type", "about:blank", "status", 401, "detail", "Unauthorized"));
        return new Reply(200, obj("data", obj("id", g.userId, "name", g.userName, "username", g.userName)));
    }

    // ---- Facebook Graph stand-in ---------------------------------------------------------------------------------

    /**
     * GET /v16.0/me?access_token= (or a Bearer header): the person of a Facebook token. Facebook's login is not stood in
     * for: whoever plays it (a test) records the token it hands out as a "Facebook" grant in the store.
     */
    static Reply facebookProfile(Req r) {
        String token = r.q("access_token") != null ? r.q("access_token") : r.bearer();
        Store.SocialGrant g = grantByToken(r.store(), "Facebook", token);
        if (g == null) return new Reply(400, obj("error", obj("message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
        return new Reply(200, obj("id", g.userId, "name", g.userName));
    }

    // ---- shared by both stand-ins -------------------------------------------------------------------------------

    static String socialForm(String title, String action, String label, Req r, List<String> hidden) {
        StringBuilder h = new StringBuilder();
        for (String k : hidden) h.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(esc(r.q(k))).append("\">");
        return html(title, "<p>This is a stand-in sign-in page of the local test server.</p><form method=\"post\" action=\"" + action + "\">" + h
                + "<p><label>" + esc(label) + " <input name=\"name\" required></label></p>"
                + "<p><button type=\"submit\" name=\"decision\" value=\"allow\">Allow</button> "
                + "<button type=\"submit\" name=\"decision\" value=\"cancel\" formnovalidate>Cancel</button></p></form>");
    }

    static Reply socialSubmit(Req r, String provider, String appKey) {
        Store st = r.store();
        var f = r.form();
        String redirect = f.get("redirect_uri"), state = f.getOrDefault("state", "");
        if (byKey(st, appKey, f.get("client_id")) == null || blank(redirect)) return Reply.page(400, html(provider, "<p>The sign-in request is not valid.</p>"));
        String sep = redirect.contains("?") ? "&" : "?";
        if (!"allow".equals(f.get("decision")))
            return Reply.redirect(redirect + sep + "error=access_denied&state=" + enc(state));
        String name = f.getOrDefault("name", "").trim().replaceFirst("^@", "");
        if (name.isEmpty() || name.length() > 50) return Reply.page(400, html(provider, "<p>A name is required.</p>"));
        Store.SocialGrant g = new Store.SocialGrant();
        g.provider = provider;
        g.clientId = f.get("client_id");
        g.redirectUri = redirect;
        g.challenge = f.get("code_challenge");
        g.userName = name;
        g.userId = (provider.equals("Twitter") ? "" : "li-") + Long.toUnsignedString(s256(name.toLowerCase(Locale.ROOT)).hashCode() & 0xffffffffL);
        g.code = Store.randomToken();
        g.expires = Instant.now().plusSeconds(600);
        st.socialGrants.removeIf(x -> x.expires.isBefore(Instant.now()));
        st.socialGrants.add(g);
        return Reply.redirect(redirect + sep + "code=" + enc(g.code) + "&state=" + enc(state));
    }

    /** Exchanges a live, unused code for a token (single use; the client and redirect must be the ones it was issued to). */
    static Store.SocialGrant takeCode(Store st, String provider, String code, String clientId, String redirect) {
        for (Store.SocialGrant g : st.socialGrants)
            if (provider.equals(g.provider) && g.code != null && g.code.equals(code)) {
                if (g.expires.isBefore(Instant.now()) || !g.clientId.equals(clientId) || !g.redirectUri.equals(redirect)) return null;
                g.code = null;
                g.token = Store.randomToken();
                g.refreshToken = Store.randomToken();
                g.expires = Instant.now().plusSeconds(provider.equals("Twitter") ? 7200 : 5_184_000);
                return g;
            }
        return null;
    }

    static Store.SocialGrant grantByToken(Store st, String provider, String token) {
        for (Store.SocialGrant g : st.socialGrants)
            if (provider.equals(g.provider) && token != null && token.equals(g.token) && g.expires.isAfter(Instant.now())) return g;
        return null;
    }

    static Reply oauthFail(Req r, String error, String description) {
        return new Reply(400, obj("error", error, "error_description", description));
    }

    static String s256(String s) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    // ---- push notifications ----------------------------------------------------------------------------------------

    /** JSON {handle, deviceId, deviceModel, platform}: keeps (or replaces) this device's token for the user. */
    static Reply registerDevice(Req r) {
        Store st = r.store();
        String handle = required(r.field("handle"), "handle is required."), deviceId = required(r.field("deviceId"), "deviceId is required.");
        st.devices.removeIf(d -> d.deviceId.equals(deviceId));
        Store.Device d = new Store.Device();
        d.userId = r.user.userId;
        d.deviceId = deviceId;
        d.handle = handle;
        d.platform = blank(r.field("platform")) ? "gcm" : r.field("platform");
        st.devices.add(d);
        return ok(r, "message", "The device has been registered for notifications.");
    }

    /** The same body: status 1000 only if this device is registered for the user with this token, else 1001. */
    static Reply isDeviceRegistered(Req r) {
        String handle = r.field("handle"), deviceId = r.field("deviceId");
        boolean yes = r.store().devices.stream().anyMatch(d -> d.userId == r.user.userId && d.deviceId.equals(deviceId) && d.handle.equals(handle));
        return yes ? ok(r, "message", "The device is registered.")
                : new Reply(200, obj("status", FAILED, "message", "The device is not registered.", "apiEndpoint", r.path));
    }

    /** oauth/logoff's optional {deviceId, platform}: the device stops getting this user's notifications. */
    static void unregister(Req r) {
        String deviceId = r.body.trim().startsWith("{") ? r.field("deviceId") : null;
        if (deviceId != null) r.store().devices.removeIf(d -> d.userId == r.user.userId && d.deviceId.equals(deviceId));
    }

    // ---- helpers ----------------------------------------------------------------------------------------------------

    static boolean bool(Req r, String name) { return Boolean.parseBoolean(r.field(name)); }

    static long longOr(String s, long dflt) {
        try { return Long.parseLong(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    static String trim(String s) { return s == null ? null : s.trim(); }
}
