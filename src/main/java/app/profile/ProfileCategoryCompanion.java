/*
 * Empty holder for ProfileCategory's static Companion field; it has no members.
 */
package app.profile;

public final class ProfileCategoryCompanion {
}
