# Unpacks the AARs that maven-dependency-plugin copied, links the resources with Debian's aapt and compiles the R classes.
set -e
cd target
mkdir -p gen classes aarx test-classes/com/android/tools
S=""; P=""
for a in aar/*.aar; do
  d=aarx/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -n "$(ls $d/res 2>/dev/null)" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
M=$PWD/../src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -J gen -S ../src/main/res $S -M $M -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ --extra-packages ${P#:}
javac -nowarn -d classes $(find gen -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $M $PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
