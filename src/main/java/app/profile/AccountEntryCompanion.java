package app.profile;

public final class AccountEntryCompanion {
}
