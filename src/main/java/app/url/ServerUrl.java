package app.url;

public final class ServerUrl {
    public final String url;
    public final String host;

    public final int port;

    /**
     * A port of -1 means unset and resolves to the scheme's default; other schemes keep -1.
     */
    public ServerUrl(Builder builder) {
        final String scheme = builder.scheme;
        this.host = builder.host;
        int port = builder.port;
        if (port == -1) {
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }
        this.port = port;
        // Equality and hashing use only this string, so URLs that print the same are equal.
        this.url = builder.toString();
    }

    /**
     * Returns 0-15 for a hex digit in either case, else -1; for example 'b' and 'B' both give 11.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else {
            return -1;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ServerUrl && ((ServerUrl) o).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }

    public static final class Builder {
        public String scheme;
        public String host;

        public int port;

        @Override
        public final String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");

            if (host.indexOf(':') != -1) {
                // Host is an IPv6 address.
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }

            int port = this.port;
            if (port == -1) {
                if (scheme.equals("http")) {
                    port = 80;
                } else if (scheme.equals("https")) {
                    port = 443;
                } else {
                    port = -1;
                }
            }

            int defaultPort = -1;
            if (scheme.equals("http")) {
                defaultPort = 80;
            } else if (scheme.equals("https")) {
                defaultPort = 443;
            }

            // The default port is omitted: https with 443 prints no port, while https with 8443
            // prints ":8443".
            if (port != defaultPort) {
                result.append(':');
                result.append(port);
            }

            return result.toString();
        }

    }
}
