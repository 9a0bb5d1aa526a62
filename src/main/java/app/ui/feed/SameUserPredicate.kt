/*
 * Decides whether a user has the same id as the user given at construction.
 */
package app.ui.feed

import com.torlanix.android.model.User

class SameUserPredicate(private val user: User) : Function1<User, Boolean> {
  override operator fun invoke(user: User): Boolean = user.id == this@SameUserPredicate.user.id
}
