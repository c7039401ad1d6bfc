#!/bin/sh
# Makes what the licence server stand-in (LicenceServer.java) and the JVMs that call it need, into folder $1
# (default target/licenceserver): a self-signed certificate for www.farelogger.example (keystore.p12),
# a truststore holding it (truststore.p12, and cert.pem for curl) and a hosts file pointing the name at 127.0.0.1.
# Password of both stores: changeit. Skips what is already there.
set -e
dir=${1:-target/licenceserver}
pass=changeit
host=www.farelogger.example
mkdir -p "$dir"
[ -f "$dir/keystore.p12" ] || keytool -genkeypair -alias licenceserver -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=$host" -ext "SAN=dns:$host" -storetype PKCS12 -keystore "$dir/keystore.p12" \
    -storepass "$pass" -keypass "$pass" >/dev/null
[ -f "$dir/cert.pem" ] || keytool -exportcert -rfc -alias licenceserver -keystore "$dir/keystore.p12" \
    -storepass "$pass" -file "$dir/cert.pem" >/dev/null
[ -f "$dir/truststore.p12" ] || keytool -importcert -noprompt -alias licenceserver -file "$dir/cert.pem" \
    -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass "$pass" >/dev/null
[ -f "$dir/hosts" ] || echo "127.0.0.1 $host" > "$dir/hosts"
echo "licence server files in $dir"
