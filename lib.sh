#!/bin/bash
set -e
mkdir -p lib/x && cd lib
npm pack -q react-native@0.58.6
tar xzf react-native-0.58.6.tgz -O package/android/com/facebook/react/react-native/0.58.6/react-native-0.58.6.aar >rn.aar
for a in com.facebook.soloader:soloader:0.6.0 androidx.test:monitor:1.8.0; do
  mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=.
done
cd x
for f in ../*.aar; do unzip -oq $f classes.jar && unzip -oq classes.jar && rm classes.jar; done
jar cf ../aar-classes.jar .
