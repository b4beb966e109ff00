package fileprovider;

/**
 * The authority of the app's FileProvider ("<package>.fileProvider", see fileProviderAuthority), which
 * content URIs for the app's files are made under.
 */
public final class FileProviderAuthority {
    private final String authority;

    public FileProviderAuthority(String authority) {
        this.authority = authority;
    }

    public String getAuthority() {
        return authority;
    }
}
