#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs, run Debian's aapt on the app's and the
# libraries' resources (R.java + the resource APK that Robolectric loads), and gather the sources that are in
# the build (src/main/java and stubs/, less the files named in src/build/excluded-sources.txt).
set -euo pipefail
base=$1; target=$base/target; aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of copied AARs, $2: where to unpack, $3: where their classes go
  mkdir -p "$2" "$3/.aar"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$2/$n
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      if [ -d "$d/res" ]; then # aapt v1 reads neither <id name=""/> in values nor formats on android: attrs
        perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr[^>]*name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"(\s+name="android:)/<attr$1/g' "$d"/res/values*/*.xml 2>/dev/null || true
      fi
    fi
    [ -e "$3/.aar/$n" ] && continue
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d "$3" \
      && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$3" 2>/dev/null || true; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$3"; done
    touch "$3/.aar/$n"
  done
}
unpack "$aar/main-files" "$aar/main" "$target/classes"
unpack "$aar/test-files" "$aar/test" "$target/test-classes"

# Ids that library layouts name with @id/ before their @+id/.
mkdir -p "$aar/ids/res/values"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$aar"/main/*/res 2>/dev/null | sed 's/@+id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$aar/ids/res/values/aar_ids.xml"

res=(-S "$base/src/main/res")
for d in "$aar"/main/*/; do [ -d "$d/res" ] && res+=(-S "$d/res"); done
gen=$target/generated-sources/r
rm -rf "$gen" "$target/r-txt"; mkdir -p "$gen" "$target/r-txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" -S "$aar/ids/res" $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  -J "$gen" --output-text-symbols "$target/r-txt" \
  --extra-packages com.melvero.flavormakers.common:com.melvero.flavormakers.flavorscan:com.melvero.flavormakers.digitalportal \
  -F "$target/resources.ap_"

# Each library's R, with the names of its own R.txt and the app's final values.
perl -e '
  my ($app, $gen, @libs) = @ARGV; my (%val, %pkg);
  open my $a, "<", $app or die; while (<$a>) { $val{"$2 $3"} = $_ if /^(int|int\[\]) (\w+) (\w+) /; }
  for my $d (@libs) {
    open my $m, "<", "$d/AndroidManifest.xml" or next; my ($p) = join("", <$m>) =~ /package="([^"]+)"/;
    open my $r, "<", "$d/R.txt" or next;
    while (<$r>) { $pkg{$p}{"$2 $3"} = 1 if /^(int|int\[\]) (\w+) (\w+) /; }
  }
  for my $p (keys %pkg) {
    my %types; for (keys %{$pkg{$p}}) { my ($t) = split / /; push @{$types{$t}}, $_ if $val{$_}; }
    (my $dir = $p) =~ s{\.}{/}g; $dir = "$gen/$dir"; system("mkdir", "-p", $dir);
    open my $o, ">", "$dir/R.java" or die; print $o "package $p;\n\npublic final class R {\n";
    for my $t (sort keys %types) {
      print $o "  public static final class $t {\n";
      for (sort @{$types{$t}}) { my ($k, $ty, $n, $v) = $val{$_} =~ /^(int|int\[\]) (\w+) (\w+) (.*)$/;
        $v =~ s/^\{ *(.*?) *\}$/{ $1 }/; print $o "    public static final $k $n = $v;\n"; }
      print $o "  }\n";
    }
    print $o "}\n";
  }' "$target/r-txt/R.txt" "$gen" "$aar"/main/*

# The sources in the build.
src=$target/app-src; rm -rf "$src"; mkdir -p "$src"
excluded=$base/src/build/excluded-sources.txt
(cd "$base" && find src/main/java $([ -d stubs ] && echo stubs) -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null | sort \
  | { grep -vxF -f <(grep -v '^#' "$excluded" | sed '/^$/d'; echo '/dev/null') || true; } \
  | while read -r f; do mkdir -p "$src/$(dirname "$f")"; cp "$f" "$src/$f"; done)
