/*
 * Copies a BridgeProof's proof, Merkle root and nullifier hash into a Java-serializable value,
 * turning its credential type into a plain string.
 */
package com.torlanix.android.model

import app.model.BridgeProof
import java.io.Serializable

data class ProofResult(
    val proof: String,
    val merkleRoot: String,
    val nullifierHash: String,
    val credentialTypeValue: String,
) : Serializable {
    companion object {
        fun fromProof(proof: BridgeProof): ProofResult {
            // Used as an expression, this when must cover every credential type: ORB gives "orb"
            // and DEVICE gives "device".
            val credentialTypeValue = when (proof.credentialType) {
                BridgeProof.CredentialType.ORB -> "orb"
                BridgeProof.CredentialType.DEVICE -> "device"
            }
            return ProofResult(
                proof = proof.proof,
                merkleRoot = proof.merkleRoot,
                nullifierHash = proof.nullifierHash,
                credentialTypeValue = credentialTypeValue,
            )
        }
    }
}
