#!/bin/sh
# Links src/main/res under the ids that R.java holds, into target/res.ap_. $1: the local Maven repository, $2: the android-all version.
set -e
m=$1
v=$2
mkdir -p target/ids/values target/monitor
(cd target/monitor && jar xf "$m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar)
awk 'BEGIN { print "<resources>" }
/ class [a-z]+ \{/ { type = $5 }
/ static int / { sub(/;/, "", $6)
  if (type == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
  print "<public type=\"" type "\" name=\"" $4 "\" id=\"" $6 "\"/>" }
END { print "</resources>" }' src/main/java/com/google/accompanist/drawablepainter/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I "$m/org/robolectric/android-all/$v/android-all-$v.jar" -F target/res.ap_
