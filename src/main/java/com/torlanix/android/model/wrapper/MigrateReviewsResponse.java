/*
 * Gson model holding the migration_status string from a response.
 */
package com.torlanix.android.model.wrapper;

import com.google.gson.annotations.SerializedName;

public class MigrateReviewsResponse {
  @SerializedName("migration_status")
  public String migrationStatus;
}
