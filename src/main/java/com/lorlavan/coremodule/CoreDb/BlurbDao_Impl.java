/*
 * Stores Blurb records in the SQLite table blurb_table and reads them back, using the Room
 * persistence library on Android. The constructor builds reusable SQL statements once per
 * database. The write methods wrap each of them in a transaction on the calling thread. Both reads
 * return LiveData whose query reruns whenever blurb_table changes. Every write binds fields by
 * position, and every read maps columns by name back onto a new Blurb. So the 39 columns, their
 * order in each SQL string and the bind indices must all be changed together.
 */
package com.lorlavan.coremodule.CoreDb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import com.lorlavan.coremodule.ResponseModel.Blurb.SocialMediaPost;
import com.lorlavan.coremodule.TypeConverters.AuthorTypeConverter;
import com.lorlavan.coremodule.TypeConverters.BlurbCommentTypeConvertor;
import com.lorlavan.coremodule.TypeConverters.BrandPageEngagementDataTypeConverter;
import com.lorlavan.coremodule.TypeConverters.InsightsTypeConverter;
import com.lorlavan.coremodule.TypeConverters.SocialMediaPostTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BlurbDao over one RoomDatabase. All statements and adapters are created in the
 * constructor and held in final fields, so every call on an instance reuses the same SQL text.
 * List, author, insights, engagement and comment fields pass through static converter methods both
 * ways and are stored as TEXT columns. Boolean fields are stored as 1, 0 or NULL.
 */
@SuppressWarnings("unchecked")
public final class BlurbDao_Impl implements BlurbDao {
  /**
   * Database this class works against: it opens and closes the transactions, owns the statement
   * pool used by the reads, and supplies the invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes one row per Blurb with INSERT OR REPLACE. A row that clashes with an existing row on a
   * uniqueness constraint is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Blurb> __insertionAdapterOfBlurb;

  /**
   * Deletes the row whose userBlurbId equals that of the given Blurb. No other field takes part in
   * the match.
   */
  private final EntityDeletionOrUpdateAdapter<Blurb> __deletionAdapterOfBlurb;

  /**
   * Overwrites all 39 columns of the row whose userBlurbId matches the given Blurb, and aborts the
   * statement on a constraint violation.
   */
  private final EntityDeletionOrUpdateAdapter<Blurb> __updateAdapterOfBlurb;

  /**
   * Shared statement that clears the whole table. It is borrowed with acquire and handed back with
   * release on each call, so its compiled SQL is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBlurbs;

  /**
   * Shared statement that rewrites only the socialMediaPosts column of one row, matched by
   * userBlurbId. The rest of the row is left as it was.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSocialMediaPost;

  /**
   * Only builds the adapters and shared statements and stores the database. No SQL runs until a
   * DAO method is called, and the SQL strings are compiled lazily when each statement is first
   * used.
   */
  public BlurbDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insert and insertAll. Its bind method must fill the placeholders in exactly
    // the column order written in createQuery.
    this.__insertionAdapterOfBlurb = new EntityInsertionAdapter<Blurb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lists 39 columns and 39 placeholders. Adding or removing a column means editing this
        // list, the VALUES count and every index in bind below, or values will land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `blurb_table` (`id`,`userBlurbId`,`blurbId`,`feedId`,`feedName`,`categoryId`,`categoryName`,`socialMediaPosts`,`isShareableToFacebook`,`isShareableToLinkedIn`,`isShareableToEmail`,`isShareableToTwitter`,`isShareable`,`author`,`publishedDate`,`approvedDate`,`contentSourceType`,`contentSourceTypeString`,`bookMarked`,`isPinned`,`expiryDate`,`tagTitles`,`feedTypeString`,`comment`,`feedType`,`originalUrl`,`description`,`url`,`title`,`contentType`,`youTubeVideoId`,`imageUrl`,`message`,`contentTypeString`,`isArchived`,`insights`,`brandPageEngagementData`,`blurbComments`,`videoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Blurb into the insert statement, index 1 for id through index 39 for videoUrl.
      // Each nullable field is checked first and bound as SQL NULL when absent, so a missing field
      // never turns into 0 or an empty string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Blurb value) {
        // Every nullable String field follows this pattern: a null value becomes SQL NULL and any
        // other value is bound as text. For example, a Blurb with id null and userBlurbId "abc"
        // binds NULL at 1 and "abc" at 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserBlurbId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserBlurbId());
        }
        // Numeric fields such as blurbId, feedId, categoryId, contentSourceType, feedType and
        // contentType are bound with bindLong. The boxed value is widened to long, so a blurbId of
        // 42 is stored as the integer 42.
        if (value.getBlurbId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBlurbId());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFeedId());
        }
        if (value.getFeedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        // The post list is turned into a single string by the converter, and a null result is
        // stored as NULL. That string is the only form the list has in the table, so the read path
        // must parse it with the matching stringToSocialMediaPost.
        final String _tmp = SocialMediaPostTypeConverter.socialMediaPostToString(value.getSocialMediaPosts());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // A Boolean is first mapped to a nullable Integer so that three states survive: true
        // becomes 1, false becomes 0 and null stays NULL instead of collapsing to false.
        final Integer _tmp_1;
        if (value.getIsShareableToFacebook() == null) {
          _tmp_1 = null;
        } else {
          // The ternary runs only after the null check above, so unboxing here cannot throw.
          // Boolean.TRUE binds 1 at position 9.
          _tmp_1 = value.getIsShareableToFacebook() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsShareableToLinkedIn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsShareableToLinkedIn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsShareableToEmail() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsShareableToEmail() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getIsShareableToTwitter() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getIsShareableToTwitter() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getIsShareable() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsShareable() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // The author object is stored as text made by AuthorTypeConverter. Whatever format it
        // produces must be accepted by stringToAuthor, which the read methods call on this column.
        final String _tmp_6 = AuthorTypeConverter.authorToString(value.getAuthor());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        if (value.getPublishedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishedDate());
        }
        if (value.getApprovedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApprovedDate());
        }
        // contentSourceType is kept as a number in column 17, while the next column keeps a
        // separate string form. Both are written independently and nothing here keeps them
        // consistent.
        if (value.getContentSourceType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getContentSourceType());
        }
        if (value.getContentSourceTypeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentSourceTypeString());
        }
        // bookMarked and isPinned use the same 1/0/NULL mapping as the sharing flags, at positions
        // 19 and 20.
        final Integer _tmp_7;
        if (value.getBookMarked() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBookMarked() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getIsPinned() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getIsPinned() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        // Dates such as expiryDate, publishedDate and approvedDate are stored exactly as the
        // strings the object holds. No parsing or formatting happens here, so comparisons in SQL
        // would be plain text comparisons.
        if (value.getExpiryDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExpiryDate());
        }
        if (value.getTagTitles() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTagTitles());
        }
        if (value.getFeedTypeString() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFeedTypeString());
        }
        if (value.getComment() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getComment());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getFeedType());
        }
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOriginalUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTitle());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getContentType());
        }
        if (value.getYouTubeVideoId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYouTubeVideoId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getImageUrl());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMessage());
        }
        if (value.getContentTypeString() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getContentTypeString());
        }
        // isArchived, the last Boolean, goes to position 35 and uses the same three-state mapping
        // as the other flags.
        final Integer _tmp_9;
        if (value.getIsArchived() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getIsArchived() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        // Insights are serialized by their own converter into column 36, and the read methods undo
        // this with stringToInsights.
        final String _tmp_10 = InsightsTypeConverter.insightsToString(value.getInsights());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        // Brand page engagement data is serialized into column 37, and the read path uses
        // stringToBrandPageEngagementData on that column.
        final String _tmp_11 = BrandPageEngagementDataTypeConverter.brandPageEngagementDataToString(value.getBrandPageEngagementData());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        // The comment list is serialized into column 38 by BlurbCommentTypeConvertor, and the read
        // methods rebuild it with stringToBlurbComment.
        final String _tmp_12 = BlurbCommentTypeConvertor.blurbCommentToString(value.getBlurbComments());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
        // videoUrl is the last placeholder, 39, matching the final column named in createQuery.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getVideoUrl());
        }
      }
    };
    // Adapter behind delete. Only the key value is bound, so the other fields of the Blurb passed
    // in have no effect on which row is removed.
    this.__deletionAdapterOfBlurb = new EntityDeletionOrUpdateAdapter<Blurb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on userBlurbId alone. A Blurb whose id or blurbId differs from the stored row is
        // still deleted as long as userBlurbId is equal.
        return "DELETE FROM `blurb_table` WHERE `userBlurbId` = ?";
      }

      // Binds the single placeholder from the Blurb's userBlurbId.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Blurb value) {
        // With a null userBlurbId the statement becomes WHERE userBlurbId = NULL, which in SQL
        // matches no row, so the delete quietly removes nothing.
        if (value.getUserBlurbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserBlurbId());
        }
      }
    };
    // Adapter behind update and updateAll. It has 40 placeholders: the 39 column values followed
    // by one more for the WHERE clause.
    this.__updateAdapterOfBlurb = new EntityDeletionOrUpdateAdapter<Blurb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list repeats the insert column order, so indices 1 to 39 line up with the insert
        // adapter. Index 40 is the WHERE key. Because the row is found by the object's own
        // userBlurbId, this statement cannot move a row to a new userBlurbId. If no row has that
        // value, nothing changes and no row is created.
        return "UPDATE OR ABORT `blurb_table` SET `id` = ?,`userBlurbId` = ?,`blurbId` = ?,`feedId` = ?,`feedName` = ?,`categoryId` = ?,`categoryName` = ?,`socialMediaPosts` = ?,`isShareableToFacebook` = ?,`isShareableToLinkedIn` = ?,`isShareableToEmail` = ?,`isShareableToTwitter` = ?,`isShareable` = ?,`author` = ?,`publishedDate` = ?,`approvedDate` = ?,`contentSourceType` = ?,`contentSourceTypeString` = ?,`bookMarked` = ?,`isPinned` = ?,`expiryDate` = ?,`tagTitles` = ?,`feedTypeString` = ?,`comment` = ?,`feedType` = ?,`originalUrl` = ?,`description` = ?,`url` = ?,`title` = ?,`contentType` = ?,`youTubeVideoId` = ?,`imageUrl` = ?,`message` = ?,`contentTypeString` = ?,`isArchived` = ?,`insights` = ?,`brandPageEngagementData` = ?,`blurbComments` = ?,`videoUrl` = ? WHERE `userBlurbId` = ?";
      }

      // Binds positions 1 to 39 exactly as the insert adapter does, then binds userBlurbId again
      // at 40 for the WHERE clause. Both adapters must change together when a column changes.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Blurb value) {
        // Same null-to-NULL handling as the insert, so an update can clear a column by passing a
        // null field.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserBlurbId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserBlurbId());
        }
        if (value.getBlurbId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBlurbId());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getFeedId());
        }
        if (value.getFeedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        // The post list is serialized here just as on insert. An update that carries a stale list
        // therefore overwrites any change made earlier through updateSocialMediaPost.
        final String _tmp = SocialMediaPostTypeConverter.socialMediaPostToString(value.getSocialMediaPosts());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIsShareableToFacebook() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIsShareableToFacebook() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsShareableToLinkedIn() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsShareableToLinkedIn() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getIsShareableToEmail() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getIsShareableToEmail() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getIsShareableToTwitter() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getIsShareableToTwitter() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getIsShareable() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getIsShareable() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        // Author is re-serialized on every update even if it has not changed, since this statement
        // always rewrites all columns.
        final String _tmp_6 = AuthorTypeConverter.authorToString(value.getAuthor());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        if (value.getPublishedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPublishedDate());
        }
        if (value.getApprovedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getApprovedDate());
        }
        if (value.getContentSourceType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getContentSourceType());
        }
        if (value.getContentSourceTypeString() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentSourceTypeString());
        }
        final Integer _tmp_7;
        if (value.getBookMarked() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBookMarked() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.getIsPinned() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getIsPinned() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_8);
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExpiryDate());
        }
        if (value.getTagTitles() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTagTitles());
        }
        if (value.getFeedTypeString() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFeedTypeString());
        }
        if (value.getComment() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getComment());
        }
        if (value.getFeedType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getFeedType());
        }
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getOriginalUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getTitle());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getContentType());
        }
        if (value.getYouTubeVideoId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYouTubeVideoId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getImageUrl());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMessage());
        }
        if (value.getContentTypeString() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getContentTypeString());
        }
        final Integer _tmp_9;
        if (value.getIsArchived() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getIsArchived() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_9);
        }
        final String _tmp_10 = InsightsTypeConverter.insightsToString(value.getInsights());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        final String _tmp_11 = BrandPageEngagementDataTypeConverter.brandPageEngagementDataToString(value.getBrandPageEngagementData());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        final String _tmp_12 = BlurbCommentTypeConvertor.blurbCommentToString(value.getBlurbComments());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getVideoUrl());
        }
        // Second use of userBlurbId, feeding the WHERE clause. A null value here matches no row,
        // so updating a Blurb without userBlurbId changes nothing.
        if (value.getUserBlurbId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserBlurbId());
        }
      }
    };
    // Statement for deleteAllBlurbs. It has no placeholders, so it can be reused without
    // rebinding.
    this.__preparedStmtOfDeleteAllBlurbs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause and removes every row of blurb_table.
        final String _query = "DELETE FROM blurb_table";
        return _query;
      }
    };
    // Statement for updateSocialMediaPost. Placeholder 1 is the new serialized list and
    // placeholder 2 is the userBlurbId to match.
    this.__preparedStmtOfUpdateSocialMediaPost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Touches only the socialMediaPosts column, so other columns of the matched row keep their
        // stored values.
        final String _query = "UPDATE blurb_table SET socialMediaPosts = ? WHERE userBlurbId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one Blurb inside its own transaction. A Blurb that conflicts with an existing row
   * replaces it, as the INSERT OR REPLACE in the adapter prescribes.
   */
  @Override
  public void insert(final Blurb blurb) {
    // Checked before any transaction opens: Room throws if it detects a suspending transaction in
    // progress, so this blocking call cannot be mixed into a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Every write method opens a transaction, marks it successful only after the statement ran,
    // and ends it in finally. An exception skips setTransactionSuccessful and the work is rolled
    // back.
    __db.beginTransaction();
    try {
      // Binds the Blurb through the adapter's bind method and executes the INSERT OR REPLACE once.
      __insertionAdapterOfBlurb.insert(blurb);
      // Without this call, endTransaction would roll back, and the insert would appear to succeed
      // but leave no row.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exceptions alike, so the transaction is never left open on this
      // thread.
      __db.endTransaction();
    }
  }

  /**
   * Deletes at most the rows matching the Blurb's userBlurbId, in one transaction.
   */
  @Override
  public void delete(final Blurb blurb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and executes the DELETE. Its count of removed rows is not used by
      // this method.
      __deletionAdapterOfBlurb.handle(blurb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the same userBlurbId as the given Blurb. It does nothing when
   * there is no such row.
   */
  @Override
  public void update(final Blurb blurb) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the 40-parameter UPDATE once. The affected-row count is discarded, so a caller cannot
      // tell here whether any row matched.
      __updateAdapterOfBlurb.handle(blurb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties blurb_table in one transaction. Active LiveData from the two read methods will then
   * see an empty list or null.
   */
  @Override
  public void deleteAllBlurbs() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement before the transaction starts. It must be returned
    // with release once done, or later calls would compile a fresh copy.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBlurbs.acquire();
    __db.beginTransaction();
    try {
      // Executes the table-wide DELETE.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteAllBlurbs.release(_stmt);
    }
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, none of the rows in this call are
   * kept.
   */
  @Override
  public void insertAll(final List<Blurb> blurbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR REPLACE once per element, in list order. If two elements
      // clash on a uniqueness constraint, the later one ends up stored.
      __insertionAdapterOfBlurb.insert(blurbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every element of the list in a single transaction, so either all of the updates take
   * effect or none do.
   */
  @Override
  public void updateAll(final List<Blurb> blurbs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element. Elements whose userBlurbId matches no row
      // are passed over without error.
      __updateAdapterOfBlurb.handleMultiple(blurbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces only the stored post list of the row whose userBlurbId equals blurbUserId. Unlike
   * update, it does not need a full Blurb.
   */
  @Override
  public void updateSocialMediaPost(final String blurbUserId,
                                    final List<SocialMediaPost> socialMediaPosts) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding. Binding happens outside the transaction, and only the execute step
    // is protected by it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSocialMediaPost.acquire();
    int _argIndex = 1;
    // The list is serialized with the same converter the adapters use, so the stored text stays
    // readable by stringToSocialMediaPost on the read path.
    final String _tmp = SocialMediaPostTypeConverter.socialMediaPostToString(socialMediaPosts);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 matches the second placeholder, the userBlurbId in the WHERE clause.
    _argIndex = 2;
    // A null blurbUserId binds NULL, and WHERE userBlurbId = NULL matches nothing, so no row
    // changes.
    if (blurbUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, blurbUserId);
    }
    // The transaction is opened only after both parameters are bound.
    __db.beginTransaction();
    try {
      // Updates every row whose userBlurbId matches, and may update none. The returned count is
      // ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared slot. The next call rebinds both placeholders, so
      // values from this call never leak into it.
      __preparedStmtOfUpdateSocialMediaPost.release(_stmt);
    }
  }

  /**
   * Watches the single Blurb with the given blurbId. The returned LiveData queries on its first
   * observation and again after each write to blurb_table.
   */
  @Override
  public LiveData<Blurb> getBlurbByBlurbId(final int blurbId) {
    // Selects every column, which is why the column lookups below must find all 39 names in the
    // result.
    final String _sql = "SELECT * FROM blurb_table WHERE blurbId = ?";
    // Takes a pooled query object sized for one argument. The Callable's finalize returns it to
    // the pool, so it stays bound for as long as the LiveData can still rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for binding. For example, blurbId 7 binds the integer 7,
    // which matches rows stored with bindLong(3, 7).
    _statement.bindLong(_argIndex, blurbId);
    // The table list tells the invalidation tracker which table to watch. Any insert, update or
    // delete on blurb_table makes the LiveData run call again. The false flag means the query
    // itself is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"blurb_table"}, false, new Callable<Blurb>() {
      // Releases the pooled query only when the Callable is collected. Releasing it earlier would
      // let another query reuse the object while this LiveData may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }

      // Runs the query and builds at most one Blurb. It runs off the main thread each time the
      // LiveData is active and the table has changed.
      @Override
      public Blurb call() throws Exception {
        // Queries without copying the cursor and without a cancellation signal. The cursor is
        // closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than assumed. A missing
          // column makes getColumnIndexOrThrow throw, which fails this query instead of reading a
          // wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserBlurbId = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlurbId");
          final int _cursorIndexOfBlurbId = CursorUtil.getColumnIndexOrThrow(_cursor, "blurbId");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfSocialMediaPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaPosts");
          final int _cursorIndexOfIsShareableToFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToFacebook");
          final int _cursorIndexOfIsShareableToLinkedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToLinkedIn");
          final int _cursorIndexOfIsShareableToEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToEmail");
          final int _cursorIndexOfIsShareableToTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToTwitter");
          final int _cursorIndexOfIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareable");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfContentSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSourceType");
          final int _cursorIndexOfContentSourceTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSourceTypeString");
          final int _cursorIndexOfBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookMarked");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfTagTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTitles");
          final int _cursorIndexOfFeedTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTypeString");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfYouTubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youTubeVideoId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfContentTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeString");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
          final int _cursorIndexOfBrandPageEngagementData = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageEngagementData");
          final int _cursorIndexOfBlurbComments = CursorUtil.getColumnIndexOrThrow(_cursor, "blurbComments");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          // Stays null when the query returns no row, and the LiveData then delivers null to
          // observers.
          final Blurb _result;
          // Only the first row is read. If several rows share the blurbId, the others are ignored,
          // and with no ORDER BY the row chosen is not fixed by this query.
          if (_cursor.moveToFirst()) {
            // A fresh Blurb is filled through setters, so the entity needs a no-argument
            // constructor and a setter for each of the 39 columns.
            _result = new Blurb();
            final String _tmpId;
            // Each nullable column is checked with isNull before reading, because getString and
            // getInt cannot tell a NULL apart from a real value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpUserBlurbId;
            if (_cursor.isNull(_cursorIndexOfUserBlurbId)) {
              _tmpUserBlurbId = null;
            } else {
              _tmpUserBlurbId = _cursor.getString(_cursorIndexOfUserBlurbId);
            }
            _result.setUserBlurbId(_tmpUserBlurbId);
            final Integer _tmpBlurbId;
            if (_cursor.isNull(_cursorIndexOfBlurbId)) {
              _tmpBlurbId = null;
            } else {
              // Integer columns are read with getInt into a boxed Integer, and NULL becomes null.
              // A stored 42 becomes Integer 42.
              _tmpBlurbId = _cursor.getInt(_cursorIndexOfBlurbId);
            }
            _result.setBlurbId(_tmpBlurbId);
            final Integer _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
            }
            _result.setFeedId(_tmpFeedId);
            final String _tmpFeedName;
            if (_cursor.isNull(_cursorIndexOfFeedName)) {
              _tmpFeedName = null;
            } else {
              _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
            }
            _result.setFeedName(_tmpFeedName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _result.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _result.setCategoryName(_tmpCategoryName);
            final List<SocialMediaPost> _tmpSocialMediaPosts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialMediaPosts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialMediaPosts);
            }
            // The stored text, or null, goes to the converter, which rebuilds the post list. The
            // same converter serialized it on write.
            _tmpSocialMediaPosts = SocialMediaPostTypeConverter.stringToSocialMediaPost(_tmp);
            _result.setSocialMediaPosts(_tmpSocialMediaPosts);
            final Boolean _tmpIsShareableToFacebook;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsShareableToFacebook)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShareableToFacebook);
            }
            if (_tmp_1 == null) {
              _tmpIsShareableToFacebook = null;
            } else {
              // Any non-zero integer reads back as true and 0 as false. A stored 1 gives true,
              // while NULL skips this line and gives null. The three states written on insert come
              // back unchanged.
              _tmpIsShareableToFacebook = _tmp_1 != 0;
            }
            _result.setIsShareableToFacebook(_tmpIsShareableToFacebook);
            final Boolean _tmpIsShareableToLinkedIn;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShareableToLinkedIn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareableToLinkedIn);
            }
            if (_tmp_2 == null) {
              _tmpIsShareableToLinkedIn = null;
            } else {
              _tmpIsShareableToLinkedIn = _tmp_2 != 0;
            }
            _result.setIsShareableToLinkedIn(_tmpIsShareableToLinkedIn);
            final Boolean _tmpIsShareableToEmail;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsShareableToEmail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShareableToEmail);
            }
            if (_tmp_3 == null) {
              _tmpIsShareableToEmail = null;
            } else {
              _tmpIsShareableToEmail = _tmp_3 != 0;
            }
            _result.setIsShareableToEmail(_tmpIsShareableToEmail);
            final Boolean _tmpIsShareableToTwitter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsShareableToTwitter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsShareableToTwitter);
            }
            if (_tmp_4 == null) {
              _tmpIsShareableToTwitter = null;
            } else {
              _tmpIsShareableToTwitter = _tmp_4 != 0;
            }
            _result.setIsShareableToTwitter(_tmpIsShareableToTwitter);
            final Boolean _tmpIsShareable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsShareable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsShareable);
            }
            if (_tmp_5 == null) {
              _tmpIsShareable = null;
            } else {
              _tmpIsShareable = _tmp_5 != 0;
            }
            _result.setIsShareable(_tmpIsShareable);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAuthor);
            }
            // Author text is turned back into an object by the converter that mirrors
            // authorToString on write.
            _result.setAuthor(AuthorTypeConverter.stringToAuthor(_tmp_6));
            final String _tmpPublishedDate;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublishedDate = null;
            } else {
              _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            _result.setPublishedDate(_tmpPublishedDate);
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            _result.setApprovedDate(_tmpApprovedDate);
            // contentSourceType is read back as an Integer, mirroring the bindLong at position 17
            // on write.
            final Integer _tmpContentSourceType;
            if (_cursor.isNull(_cursorIndexOfContentSourceType)) {
              _tmpContentSourceType = null;
            } else {
              _tmpContentSourceType = _cursor.getInt(_cursorIndexOfContentSourceType);
            }
            _result.setContentSourceType(_tmpContentSourceType);
            final String _tmpContentSourceTypeString;
            if (_cursor.isNull(_cursorIndexOfContentSourceTypeString)) {
              _tmpContentSourceTypeString = null;
            } else {
              _tmpContentSourceTypeString = _cursor.getString(_cursorIndexOfContentSourceTypeString);
            }
            _result.setContentSourceTypeString(_tmpContentSourceTypeString);
            final Boolean _tmpBookMarked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBookMarked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBookMarked);
            }
            if (_tmp_7 == null) {
              _tmpBookMarked = null;
            } else {
              _tmpBookMarked = _tmp_7 != 0;
            }
            _result.setBookMarked(_tmpBookMarked);
            final Boolean _tmpIsPinned;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_8 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_8 != 0;
            }
            _result.setIsPinned(_tmpIsPinned);
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _result.setExpiryDate(_tmpExpiryDate);
            final String _tmpTagTitles;
            if (_cursor.isNull(_cursorIndexOfTagTitles)) {
              _tmpTagTitles = null;
            } else {
              _tmpTagTitles = _cursor.getString(_cursorIndexOfTagTitles);
            }
            _result.setTagTitles(_tmpTagTitles);
            final String _tmpFeedTypeString;
            if (_cursor.isNull(_cursorIndexOfFeedTypeString)) {
              _tmpFeedTypeString = null;
            } else {
              _tmpFeedTypeString = _cursor.getString(_cursorIndexOfFeedTypeString);
            }
            _result.setFeedTypeString(_tmpFeedTypeString);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _result.setComment(_tmpComment);
            final Integer _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getInt(_cursorIndexOfFeedType);
            }
            _result.setFeedType(_tmpFeedType);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            _result.setOriginalUrl(_tmpOriginalUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result.setDescription(_tmpDescription);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final Integer _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            }
            _result.setContentType(_tmpContentType);
            final String _tmpYouTubeVideoId;
            if (_cursor.isNull(_cursorIndexOfYouTubeVideoId)) {
              _tmpYouTubeVideoId = null;
            } else {
              _tmpYouTubeVideoId = _cursor.getString(_cursorIndexOfYouTubeVideoId);
            }
            _result.setYouTubeVideoId(_tmpYouTubeVideoId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _result.setMessage(_tmpMessage);
            final String _tmpContentTypeString;
            if (_cursor.isNull(_cursorIndexOfContentTypeString)) {
              _tmpContentTypeString = null;
            } else {
              _tmpContentTypeString = _cursor.getString(_cursorIndexOfContentTypeString);
            }
            _result.setContentTypeString(_tmpContentTypeString);
            final Boolean _tmpIsArchived;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsArchived)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsArchived);
            }
            if (_tmp_9 == null) {
              _tmpIsArchived = null;
            } else {
              _tmpIsArchived = _tmp_9 != 0;
            }
            _result.setIsArchived(_tmpIsArchived);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInsights)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInsights);
            }
            // Insights are rebuilt from column text through the converter paired with
            // insightsToString.
            _result.setInsights(InsightsTypeConverter.stringToInsights(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBrandPageEngagementData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBrandPageEngagementData);
            }
            // The engagement data object is rebuilt from its stored text.
            _result.setBrandPageEngagementData(BrandPageEngagementDataTypeConverter.stringToBrandPageEngagementData(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBlurbComments)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBlurbComments);
            }
            // The comment list is rebuilt from its stored text by the same converter class used on
            // write.
            _result.setBlurbComments(BlurbCommentTypeConvertor.stringToBlurbComment(_tmp_12));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _result.setVideoUrl(_tmpVideoUrl);
          } else {
            // An empty result maps to null rather than an empty Blurb, so observers must handle
            // null.
            _result = null;
          }
          // Returned from inside try, so the finally still closes the cursor before the value
          // reaches the LiveData.
          return _result;
        } finally {
          // Closing here frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Watches the whole table. Each change to blurb_table makes the LiveData emit a freshly built
   * list of every stored Blurb.
   */
  @Override
  public LiveData<List<Blurb>> getAllBlurbs() {
    final String _sql = "SELECT * FROM blurb_table";
    // No arguments are bound, so the pooled query is acquired with zero parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches blurb_table the same way as getBlurbByBlurbId, and releases its pooled query in
    // finalize for the same reason.
    return __db.getInvalidationTracker().createLiveData(new String[] {"blurb_table"}, false, new Callable<List<Blurb>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Blurb> call() throws Exception {
        // Reads every row. With no ORDER BY, the order of the list is whatever SQLite returns and
        // is not fixed by this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The same name-based index lookup as the single-row query, done once before the loop
          // rather than once per row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserBlurbId = CursorUtil.getColumnIndexOrThrow(_cursor, "userBlurbId");
          final int _cursorIndexOfBlurbId = CursorUtil.getColumnIndexOrThrow(_cursor, "blurbId");
          final int _cursorIndexOfFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedId");
          final int _cursorIndexOfFeedName = CursorUtil.getColumnIndexOrThrow(_cursor, "feedName");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfSocialMediaPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "socialMediaPosts");
          final int _cursorIndexOfIsShareableToFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToFacebook");
          final int _cursorIndexOfIsShareableToLinkedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToLinkedIn");
          final int _cursorIndexOfIsShareableToEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToEmail");
          final int _cursorIndexOfIsShareableToTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareableToTwitter");
          final int _cursorIndexOfIsShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "isShareable");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
          final int _cursorIndexOfApprovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "approvedDate");
          final int _cursorIndexOfContentSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSourceType");
          final int _cursorIndexOfContentSourceTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "contentSourceTypeString");
          final int _cursorIndexOfBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "bookMarked");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
          final int _cursorIndexOfTagTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "tagTitles");
          final int _cursorIndexOfFeedTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "feedTypeString");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feedType");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfYouTubeVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "youTubeVideoId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfContentTypeString = CursorUtil.getColumnIndexOrThrow(_cursor, "contentTypeString");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfInsights = CursorUtil.getColumnIndexOrThrow(_cursor, "insights");
          final int _cursorIndexOfBrandPageEngagementData = CursorUtil.getColumnIndexOrThrow(_cursor, "brandPageEngagementData");
          final int _cursorIndexOfBlurbComments = CursorUtil.getColumnIndexOrThrow(_cursor, "blurbComments");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          // Sized to the cursor's row count to avoid regrowing. An empty table gives an empty list
          // rather than null.
          final List<Blurb> _result = new ArrayList<Blurb>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited exactly once and a
          // cursor with no rows skips the loop.
          while (_cursor.moveToNext()) {
            final Blurb _item;
            // A new Blurb per row, so list elements never share state with each other.
            _item = new Blurb();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpUserBlurbId;
            if (_cursor.isNull(_cursorIndexOfUserBlurbId)) {
              _tmpUserBlurbId = null;
            } else {
              _tmpUserBlurbId = _cursor.getString(_cursorIndexOfUserBlurbId);
            }
            _item.setUserBlurbId(_tmpUserBlurbId);
            final Integer _tmpBlurbId;
            if (_cursor.isNull(_cursorIndexOfBlurbId)) {
              _tmpBlurbId = null;
            } else {
              _tmpBlurbId = _cursor.getInt(_cursorIndexOfBlurbId);
            }
            _item.setBlurbId(_tmpBlurbId);
            final Integer _tmpFeedId;
            if (_cursor.isNull(_cursorIndexOfFeedId)) {
              _tmpFeedId = null;
            } else {
              _tmpFeedId = _cursor.getInt(_cursorIndexOfFeedId);
            }
            _item.setFeedId(_tmpFeedId);
            final String _tmpFeedName;
            if (_cursor.isNull(_cursorIndexOfFeedName)) {
              _tmpFeedName = null;
            } else {
              _tmpFeedName = _cursor.getString(_cursorIndexOfFeedName);
            }
            _item.setFeedName(_tmpFeedName);
            final Integer _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final List<SocialMediaPost> _tmpSocialMediaPosts;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSocialMediaPosts)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSocialMediaPosts);
            }
            // Each row's post text is parsed separately, so one row's list is independent of the
            // next.
            _tmpSocialMediaPosts = SocialMediaPostTypeConverter.stringToSocialMediaPost(_tmp);
            _item.setSocialMediaPosts(_tmpSocialMediaPosts);
            final Boolean _tmpIsShareableToFacebook;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsShareableToFacebook)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShareableToFacebook);
            }
            if (_tmp_1 == null) {
              _tmpIsShareableToFacebook = null;
            } else {
              // Same non-zero test as the single-row read: a stored 0 reads as false, 1 as true
              // and NULL as null.
              _tmpIsShareableToFacebook = _tmp_1 != 0;
            }
            _item.setIsShareableToFacebook(_tmpIsShareableToFacebook);
            final Boolean _tmpIsShareableToLinkedIn;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsShareableToLinkedIn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsShareableToLinkedIn);
            }
            if (_tmp_2 == null) {
              _tmpIsShareableToLinkedIn = null;
            } else {
              _tmpIsShareableToLinkedIn = _tmp_2 != 0;
            }
            _item.setIsShareableToLinkedIn(_tmpIsShareableToLinkedIn);
            final Boolean _tmpIsShareableToEmail;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsShareableToEmail)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShareableToEmail);
            }
            if (_tmp_3 == null) {
              _tmpIsShareableToEmail = null;
            } else {
              _tmpIsShareableToEmail = _tmp_3 != 0;
            }
            _item.setIsShareableToEmail(_tmpIsShareableToEmail);
            final Boolean _tmpIsShareableToTwitter;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsShareableToTwitter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsShareableToTwitter);
            }
            if (_tmp_4 == null) {
              _tmpIsShareableToTwitter = null;
            } else {
              _tmpIsShareableToTwitter = _tmp_4 != 0;
            }
            _item.setIsShareableToTwitter(_tmpIsShareableToTwitter);
            final Boolean _tmpIsShareable;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsShareable)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsShareable);
            }
            if (_tmp_5 == null) {
              _tmpIsShareable = null;
            } else {
              _tmpIsShareable = _tmp_5 != 0;
            }
            _item.setIsShareable(_tmpIsShareable);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfAuthor);
            }
            // The author is rebuilt from this row's text by the converter, separately for each
            // row.
            _item.setAuthor(AuthorTypeConverter.stringToAuthor(_tmp_6));
            final String _tmpPublishedDate;
            if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
              _tmpPublishedDate = null;
            } else {
              _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
            }
            _item.setPublishedDate(_tmpPublishedDate);
            final String _tmpApprovedDate;
            if (_cursor.isNull(_cursorIndexOfApprovedDate)) {
              _tmpApprovedDate = null;
            } else {
              _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
            }
            _item.setApprovedDate(_tmpApprovedDate);
            final Integer _tmpContentSourceType;
            if (_cursor.isNull(_cursorIndexOfContentSourceType)) {
              _tmpContentSourceType = null;
            } else {
              _tmpContentSourceType = _cursor.getInt(_cursorIndexOfContentSourceType);
            }
            _item.setContentSourceType(_tmpContentSourceType);
            final String _tmpContentSourceTypeString;
            if (_cursor.isNull(_cursorIndexOfContentSourceTypeString)) {
              _tmpContentSourceTypeString = null;
            } else {
              _tmpContentSourceTypeString = _cursor.getString(_cursorIndexOfContentSourceTypeString);
            }
            _item.setContentSourceTypeString(_tmpContentSourceTypeString);
            final Boolean _tmpBookMarked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfBookMarked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfBookMarked);
            }
            if (_tmp_7 == null) {
              _tmpBookMarked = null;
            } else {
              _tmpBookMarked = _tmp_7 != 0;
            }
            _item.setBookMarked(_tmpBookMarked);
            final Boolean _tmpIsPinned;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsPinned)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsPinned);
            }
            if (_tmp_8 == null) {
              _tmpIsPinned = null;
            } else {
              _tmpIsPinned = _tmp_8 != 0;
            }
            _item.setIsPinned(_tmpIsPinned);
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            _item.setExpiryDate(_tmpExpiryDate);
            final String _tmpTagTitles;
            if (_cursor.isNull(_cursorIndexOfTagTitles)) {
              _tmpTagTitles = null;
            } else {
              _tmpTagTitles = _cursor.getString(_cursorIndexOfTagTitles);
            }
            _item.setTagTitles(_tmpTagTitles);
            final String _tmpFeedTypeString;
            if (_cursor.isNull(_cursorIndexOfFeedTypeString)) {
              _tmpFeedTypeString = null;
            } else {
              _tmpFeedTypeString = _cursor.getString(_cursorIndexOfFeedTypeString);
            }
            _item.setFeedTypeString(_tmpFeedTypeString);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final Integer _tmpFeedType;
            if (_cursor.isNull(_cursorIndexOfFeedType)) {
              _tmpFeedType = null;
            } else {
              _tmpFeedType = _cursor.getInt(_cursorIndexOfFeedType);
            }
            _item.setFeedType(_tmpFeedType);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            _item.setOriginalUrl(_tmpOriginalUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final Integer _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            }
            _item.setContentType(_tmpContentType);
            final String _tmpYouTubeVideoId;
            if (_cursor.isNull(_cursorIndexOfYouTubeVideoId)) {
              _tmpYouTubeVideoId = null;
            } else {
              _tmpYouTubeVideoId = _cursor.getString(_cursorIndexOfYouTubeVideoId);
            }
            _item.setYouTubeVideoId(_tmpYouTubeVideoId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final String _tmpContentTypeString;
            if (_cursor.isNull(_cursorIndexOfContentTypeString)) {
              _tmpContentTypeString = null;
            } else {
              _tmpContentTypeString = _cursor.getString(_cursorIndexOfContentTypeString);
            }
            _item.setContentTypeString(_tmpContentTypeString);
            final Boolean _tmpIsArchived;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsArchived)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsArchived);
            }
            if (_tmp_9 == null) {
              _tmpIsArchived = null;
            } else {
              _tmpIsArchived = _tmp_9 != 0;
            }
            _item.setIsArchived(_tmpIsArchived);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInsights)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfInsights);
            }
            // Insights for this row go through stringToInsights, as on the single-row path.
            _item.setInsights(InsightsTypeConverter.stringToInsights(_tmp_10));
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfBrandPageEngagementData)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfBrandPageEngagementData);
            }
            _item.setBrandPageEngagementData(BrandPageEngagementDataTypeConverter.stringToBrandPageEngagementData(_tmp_11));
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBlurbComments)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBlurbComments);
            }
            // Comments are rebuilt per row from column 38's text.
            _item.setBlurbComments(BlurbCommentTypeConvertor.stringToBlurbComment(_tmp_12));
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _item.setVideoUrl(_tmpVideoUrl);
            // Added only after all 39 fields are set, so a converter exception partway through a
            // row leaves it out of the list and fails the whole query.
            _result.add(_item);
          }
          // Returned inside try, so the finally block still closes the cursor.
          return _result;
        } finally {
          // Frees the cursor whether the loop finished or threw partway through.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns an empty list: every converter here is reached through a static method call, so no
   * converter instance is listed as required for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
