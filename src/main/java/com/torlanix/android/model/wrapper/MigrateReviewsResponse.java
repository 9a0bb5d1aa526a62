package com.torlanix.android.model.wrapper;

import ua.b_2;

/**
 * Carries the server's migration status text as sent, without interpretation.
 */
public class MigrateReviewsResponse {
  @b_2("migration_status")
  public String migrationStatus;
}
