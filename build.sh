#!/bin/sh -e
rm -rf target
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
mkdir classes r
for a in dependency/*.aar; do
d=${a%.aar}
unzip -q $a -d $d
unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && res="$res -S $d/res"
pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' dependency/*/res/values/values.xml
aapt package -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
--extra-packages ${pkgs#:} -I /usr/share/android-framework-res/framework-res.apk -m -J r -F app.apk
javac -d classes $(find r -name '*.java')
cd .. && mvn -q test -DargLine=-Drobolectric.usePreinstrumentedJars=false
