#!/bin/bash
# Regenerates IamLiveProto.java and IamliveStreamingExtensionMessage.java from the .proto files here
# with protoc 25.5 (com.google.protobuf:protoc:3.25.5:exe:<os>, the same version as protobuf-java).
# IamliveCommonMessage and IamliveCommonClientServerMessage are the committed classes; their .proto
# files here only mirror what the two generated files import. The committed AppCredentials names
# its builder AppCredentialsBuilder, so the generated references are pointed at it.
set -e
PROTOC=${PROTOC:-protoc}
cd "$(dirname "$0")"
out=$(mktemp -d)
"$PROTOC" --java_out="$out" iamlive_common.proto iamlive_cs.proto iamlive_proto.proto iamlive_streaming.proto
for n in IamLiveProto IamliveStreamingExtensionMessage; do
  sed -e 's/IamliveCommonClientServerMessage\.AppCredentials\.Builder/IamliveCommonClientServerMessage.AppCredentials.AppCredentialsBuilder/g' \
      -e 's/com\.calbelia\.googleproto\.IamliveCommonClientServerMessage\.AppCredentialsOrBuilder/com.google.protobuf.MessageOrBuilder/g' \
      -e '/@@protoc_insertion_point/d' \
      "$out/com/calbelia/googleproto/$n.java" > "../java/com/calbelia/googleproto/$n.java"
done
rm -rf "$out"
