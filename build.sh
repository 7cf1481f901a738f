# Builds the app and launches MainActivity under Robolectric.
set -e;t=target;d=$t/dependency;c=$t/package/capacitor/src/main
mvn -q dependency:copy-dependencies;(cd $t;npm pack -s @capacitor/android@4.8.2|xargs tar xzf)
mkdir -p $t/aar $t/gen $t/cls/com/android/tools;S="-S $c/res";P=com.getcapacitor.android;J=$d/*:
for a in $d/*.aar;do x=$t/aar/${a##*/};unzip -qo $a -d $x;J=$J$x/classes.jar:$x/libs/*:
[ -d $x/res ]&&S="$S -S $x/res";P=$P:$(grep -Po 'package="\K[^"]*' $x/AndroidManifest.xml);done
sed -i 's/<id name/<item type="id" name/' $t/aar/*/res/values/values.xml
aapt package -m -f -M src/main/AndroidManifest.xml $S --auto-add-overlay -A src/main/assets -A $c/assets -I $d/android-all*.jar --extra-packages $P -J $t/gen -F $t/app.apk
rm $t/gen/com/peldelin/a54fce984/R.java;javac -d $t/cls -cp $J $(find $c/java src/*/java $t/gen -name '*.java')
echo android_resource_apk=$t/app.apk>$t/cls/com/android/tools/test_config.properties;echo sdk=33>$t/cls/robolectric.properties
java -cp $t/cls:$J org.junit.runner.JUnitCore com.peldelin.a54fce984.MainActivityTest
